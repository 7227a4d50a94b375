/*
 * LinearLayout that stores a list of picture courseware, the current page number, a page-direction
 * flag and a tag flag, and exposes a callback interface for turning pages. After inflation it
 * looks up two MainView canvases and two TextView page labels by id.
 */
package com.zalmevik.syxs.hiedu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.socket.msg.PictureCourseWare;

import java.util.ArrayList;
import java.util.List;

public class CustomLinearLayout extends LinearLayout {

    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public List<PictureCourseWare> pictureCourseWareList=new ArrayList<>();

    public boolean isUp =false;//判断点击上一页，还是下一页，true为上一页，false是下一页
    public int  NowInt=0;//显示当前是第几页

    //定义一个接口，实现该类对应的方法，走下一页，跟上一页的方法转到页面做处理
    public interface upOrDownPager{
        void TurnThePage(PictureCourseWare PCW);
        void getNextPager(int nextPager,int isUpDownPager);
    }
    public upOrDownPager upOrDownPager;
    //设置接口跟对应方法
    public void setUpOrDownPager(upOrDownPager getUpOrDownPager){
        upOrDownPager=getUpOrDownPager;
    }
    public boolean IsHaveTag=false;
    /**
     * Stores the caller's list reference, not a copy, and leaves isUp and IsHaveTag as they were.
     */
    public void setPictureCourseWareList(List<PictureCourseWare> PictureCourseWareList,int nowInt){
        pictureCourseWareList=PictureCourseWareList;
        NowInt=nowInt;
    }
    /**
     * Replaces all four page-state values at once; the list is again kept by reference.
     */
    public void UpOrDownPictureCourseWareList(List<PictureCourseWare> PictureCourseWareList,boolean isUpPager,boolean IsHaveTag,int nowInt){
        pictureCourseWareList=PictureCourseWareList;
        isUp=isUpPager;//获取是上一页还是下一页
        this.IsHaveTag=IsHaveTag;
        this.NowInt=nowInt;
    }


    private MainView mv_pager_one = null,mv_pager_two=null;//两个画布
    private TextView tv_pager_one=null,tv_pager_two=null;//两个页码

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The casts assume the inflated children with these ids are MainView and TextView; a
        // different view type there throws ClassCastException, while a missing id leaves the field
        // null.
        mv_pager_one = (MainView) findViewById(R.id.mv_pager_one);
        mv_pager_two = (MainView) findViewById(R.id.mv_pager_two);
        tv_pager_one =(TextView) findViewById(R.id.tv_pager_one);
        tv_pager_two =(TextView) findViewById(R.id.tv_pager_two);




    }


}
