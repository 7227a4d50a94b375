package com.zalmevik.syxs.android.core;

/**
 * A data binding holder class. Lists all variables that can be used in any layout.
 */
public class BR {
    /**
     * Id 0 stands for all variables at once; InnerBrLookup maps 0 back to "_all", and holds no
     * other id.
     */
    public static final int _all = 0;
    public static final int clickCommand = 1;
    public static final int deleteCommand = 2;
    public static final int item = 3;
    public static final int itemBinding = 4;
    public static final int itemCheckCommand = 5;
    public static final int itemClickCommand = 6;
    public static final int items = 7;
    public static final int updateManager = 8;
    public static final int viewModel = 9;
}
