/*
 * Runs a search screen for course resources on top of a view model that owns the result list, the
 * paging and the search history. initData wires the views first and then copies the menu id and
 * scope from the launching Intent into the view model. The activity turns user gestures into view
 * model calls: reaching the list end, emptying the box, confirming a history wipe and picking a
 * popup action. The view model calls back through its CallBack when a resource's more button is
 * tapped, so the activity can attach a popup to that view.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.ActivityCourseResourceSearchBinding;
import com.zalmevik.syxs.hiedu.model.BaseItem;
import com.zalmevik.syxs.hiedu.model.CourseResourceBean;
import com.zalmevik.syxs.hiedu.utils.AppUtils;
import com.zalmevik.syxs.hiedu.view.dialog.ConfirmDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class CourseResourceSearchActivity extends MyBaseActivity<ActivityCourseResourceSearchBinding, CourseResourceSearchViewModel> {

    /**
     * Built once in initDialog and reused; the clear-history button only shows it.
     */
    private ConfirmDialog clearHistoryDialog;

    @Override
    public void initData() {
        super.initData();
        initView();

        //分类id
        viewModel.setSelectedMenuId(getIntent().getStringExtra("KEY_MENU_ID"));
        // Falls back to scope 4 when the Intent carries no scope extra.
        viewModel.setScope(getIntent().getIntExtra("KEY_SCOPE", 4));
    }

    private void initView() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 12);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The grid has 12 columns and each row takes its width from the item's own span count, so
        // an item returning 12 fills a row and three items returning 4 share one.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                BaseItem baseItem = viewModel.getItem(position);
                return baseItem.getSpanCounts();
            }
        });

        //滑动加载更多
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof GridLayoutManager) {
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                    gridLayoutManager.findFirstVisibleItemPosition();
                    // This fires again and again while the last adapter item stays visible;
                    // loadMore ignores calls when there is no next page or a page is already
                    // loading.
                    if (gridLayoutManager.findLastVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1) {
                        // Posting runs loadMore after the scroll callback, because loadMore
                        // changes the adapter's list and RecyclerView rejects adapter updates
                        // during a scroll pass.
                        binding.recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                viewModel.loadMore();
                            }
                        });
                    }
                }
            }
        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box by hand returns to the history view, as the end icon does;
                // clearSearch does nothing while history is already shown.
                if (TextUtils.isEmpty(s)) {
                    viewModel.clearSearch();
                }
            }
        });

        // The leading "#" is only a placeholder character that the ImageSpan below draws as the
        // search icon, and the two spaces keep the icon apart from the hint text.
        SpannableStringBuilder hint = new SpannableStringBuilder("#  ").append(getString(R.string.input_search_course));
        hint.setSpan(new ImageSpan(this, R.mipmap.ic_search_grey), 0, 1, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.editSearch.setHint(hint);

        initDialog();
        initClick();

        viewModel.setCallBack(new CourseResourceSearchViewModel.CallBack() {
            @Override
            public void onCourseMoreClick(View view, CourseResourceBean resourceBean) {
                showMorePopup(view, resourceBean);
            }
        });

    }

    private void initDialog() {
        clearHistoryDialog = new ConfirmDialog(this);
        clearHistoryDialog.setContentText(getString(R.string.confirm_clear_history));
        clearHistoryDialog.setConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                viewModel.clearHistory();
                clearHistoryDialog.dismiss();
            }
        });

        // Applies the no-outside-dismiss and shadow settings to the dialog through XPopup; the
        // returned popup is not kept, and the dialog is shown later from the clear-history button.
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .hasShadowBg(true)
                .asCustom(clearHistoryDialog);
    }

    private void initClick() {
        // clickNoDouble wraps the tap handler, and its returned subscription is handed to
        // addSubscribe, as for the clear-history button.
        addSubscribe(AppUtils.clickNoDouble(binding.icBack, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        }));

        binding.inputSearch.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.clearSearch();
            }
        });

        addSubscribe(AppUtils.clickNoDouble(binding.clearHistory, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                clearHistoryDialog.show();
            }
        }));
    }

    private void showMorePopup(View v, CourseResourceBean resourceBean) {
        final String preview = getString(R.string.preview);
        final String get = getString(R.string.get);

        // Preview is offered only for resources that have one, so the same list position means
        // different actions for different resources.
        String[] actions = resourceBean.hasPreview() ? new String[]{preview, get} : new String[]{get};

        new XPopup.Builder(this)
                .atView(v)
                .asAttachList(actions, null, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Matching on the label instead of the position keeps both lists correct,
                        // since position 0 is preview in one list and get in the other.
                        if (TextUtils.equals(text, preview)) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("KEY_RES_MODEL", resourceBean);
                            startActivity(CoursePreviewActivity.class, bundle);
                        } else if (TextUtils.equals(text, get)) {
                            viewModel.getRes(resourceBean);
                        }
                    }
                })
                .show();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_course_resource_search;
    }

    @Override
    public int initVariableId() {
        // The base class uses this id to bind the view model into the layout.
        return 9;
    }
}
