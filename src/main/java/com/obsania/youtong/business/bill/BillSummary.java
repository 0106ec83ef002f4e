/*
 * Gson type for getBillSum; the total arrives as a string.
 */
package com.obsania.youtong.business.bill;

import com.google.gson.annotations.SerializedName;

public class BillSummary {
    @SerializedName("sum_price")
    public String sumPrice;
}
