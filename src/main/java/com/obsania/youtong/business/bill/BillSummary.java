package com.obsania.youtong.business.bill;

import com.c.a.a.c_2;

/**
 * Total from getBillSum, held as a String; parse before any arithmetic.
 */
public class BillSummary {
    @c_2(a = "sum_price")
    public String sumPrice;
}
