/*
 * Holds one int per view id, each copied from the same-named R.id field and grouped in a nested id
 * class the way R groups them.
 */
package com.prisanex.commonlibrary;

/**
 * The ids that ButterKnife annotations of the library name, as compile-time constants equal to R's.
 */
public final class R2 {
    /**
     * Each field keeps the exact name of its R.id counterpart; an id added to a layout can't be
     * reached through R2 until a matching line is added here.
     */
    public static final class id {
        /**
         * The five toolbar ids, mToolBar through iv_right, are the ones
         * WrapperBaseActivity_ViewBinding looks up for every activity.
         */
        public static final int mToolBar = R.id.mToolBar;
        public static final int iv_back = R.id.iv_back;
        public static final int tv_title = R.id.tv_title;
        public static final int tv_right = R.id.tv_right;
        public static final int iv_right = R.id.iv_right;
        public static final int iv_logo = R.id.iv_logo;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_version = R.id.tv_version;
        public static final int tv_qq = R.id.tv_qq;
        public static final int et_content = R.id.et_content;
        public static final int tv_tip = R.id.tv_tip;
        public static final int tv_commit = R.id.tv_commit;
        public static final int layout_qq = R.id.layout_qq;
        public static final int tv_content = R.id.tv_content;
    }
}
