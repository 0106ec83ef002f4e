package com.obsania.base;

import android.os.Bundle;

/**
 * View 基类，定义该View的基本流程
 *
 */

public interface BaseView {
    /**
     * 获得layout Id
     */
    int getLayoutId();

    /**
     * 初始化View，此处应初始化控件事件绑定等
     */
    void initView(Bundle savedInstanceState);

    /**
     * 加载Activity/Fragment数据
     */
    void loadData();
}
