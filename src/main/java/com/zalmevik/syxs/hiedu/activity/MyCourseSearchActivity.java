/*
 * Drives a course search screen: a search box with an icon hint and clear handling, plus dialogs
 * and a share popup that the view model opens through an options callback. initData builds the
 * views, wires the callback and then hands the menu id from the launching intent to the view
 * model. Rename, delete and share-to-school/platform each open a dialog whose confirm listener
 * calls back into the view model. The share flow keeps the chosen course, link and scope in
 * fields, so the popup and the confirm dialog act on whatever onShare and the scope buttons last
 * stored.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;

import com.zalmevik.syxs.android.core.util.BitmapUtils;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.ActivityCourseSearchBinding;
import com.zalmevik.syxs.hiedu.manager.TokenManager;
import com.zalmevik.syxs.hiedu.model.CourseBean;
import com.zalmevik.syxs.hiedu.utils.AppUtils;
import com.zalmevik.syxs.hiedu.view.dialog.ConfirmDialog;
import com.zalmevik.syxs.hiedu.view.dialog.InputDialog;
import com.zalmevik.syxs.hiedu.view.popup.SharePopupView;
import com.zalmevik.syxs.hiedu.wxapi.WXManager;
import com.king.zxing.util.CodeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class MyCourseSearchActivity extends MyBaseActivity<ActivityCourseSearchBinding, MyCourseSearchViewModel> {

    /**
     * Gives saved QR images a time-stamped name suffix down to milliseconds, so repeated saves of
     * the same course get different file names.
     */
    private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyMMddhhmmssSSS", Locale.CHINA);
    private ConfirmDialog courseDeleteDialog;
    private ConfirmDialog shareConfirmDialog;
    private InputDialog inputDialog;
    private SharePopupView sharePopupView;

    /**
     * Set together with curShareLink in onShare just before the popup shows; every share action
     * reads these two fields at click time.
     */
    private CourseBean curShareCourse;
    private String curShareLink;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_course_search;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public void initData() {
        super.initData();
        initView();
        registerEvents();
        // getStringExtra returns null when the launching intent has no KEY_MENU_ID, and that null
        // is passed on unchanged.
        viewModel.setCurrentMenuId(getIntent().getStringExtra("KEY_MENU_ID"));
    }

    private void initView() {
        // The subscription returned by clickNoDouble is registered with addSubscribe, and its
        // listener simply closes the screen.
        addSubscribe(AppUtils.clickNoDouble(binding.icBack, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        }));

        // The leading "#" is replaced by the search icon in the hint
        SpannableStringBuilder builder = new SpannableStringBuilder("#  ").append(getString(R.string.input_search_course));
        ImageSpan span = new ImageSpan(this, R.mipmap.ic_search_grey);
        // The span covers index 0 to 1 of the hint, which is just the placeholder character; the
        // two spaces after it separate the icon from the hint text.
        builder.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.editSearch.setHint(builder);

        binding.inputSearch.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.clearSearch();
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
                // Emptying the box by keyboard resets the search the same way the end icon does,
                // so a cleared field never keeps showing old results.
                if (TextUtils.isEmpty(s)) {
                    viewModel.clearSearch();
                }

            }
        });

        initPopup();

        viewModel.setOptionsCallback(new MyCourseSearchViewModel.OptionsCallback() {
            @Override
            public void onRename(CourseBean course) {
                // Prefills the dialog with the course's current name; the text the user confirms
                // goes to renameCourse in initPopup.
                inputDialog.setInputText(course.getResName());
                inputDialog.show();
            }

            @Override
            public void onMove(List<CourseBean> itemCheckedList) {
                Bundle bundle = new Bundle();
                // Only the number of checked courses and a source flag of 1 are passed to the move
                // screen, not the courses themselves.
                bundle.putInt("KEY_COURSE_COUNT", itemCheckedList.size());
                bundle.putInt("KEY_FROM", 1);
                startActivity(CourseMoveActivity.class, bundle);

            }

            @Override
            public void onDelete(List<CourseBean> list) {
                // Picks the message by count: with 3 items the count text is formatted with 3,
                // with 1 item the course name is shown, and an empty list returns without opening
                // the dialog.
                int size = list.size();
                if (size > 1) {
                    courseDeleteDialog.setContentText(String.format(getString(R.string.delete_course_count), size));
                } else if (size == 1) {
                    courseDeleteDialog.setContentText(String.format(getString(R.string.delete_course_confirm), list.get(0).getResName()));
                } else {
                    return;
                }
                courseDeleteDialog.show();
            }

            @Override
            public void onShare(CourseBean course, String shareUrl) {
                curShareCourse = course;
                curShareLink = shareUrl;
                sharePopupView.show();
            }
        });
    }

    private void initPopup() {
        courseDeleteDialog = new ConfirmDialog(this);
        courseDeleteDialog.setConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                viewModel.deleteCourses();
                courseDeleteDialog.dismiss();
            }
        });
        // The builder attaches the delete dialog to XPopup with touches outside disabled, so it
        // closes only after confirm or its own controls.
        new XPopup.Builder(this).dismissOnTouchOutside(false).hasShadowBg(true).asCustom(courseDeleteDialog);

        inputDialog = new InputDialog(this);
        inputDialog.setHint(getString(R.string.input_course_name));
        inputDialog.setTitle(getString(R.string.rename));
        // Caps a new course name at 30 characters.
        inputDialog.setMaxLength(30);
        inputDialog.setConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                viewModel.renameCourse(inputDialog.getInputText());
                inputDialog.dismiss();
            }
        });
        // Neither an outside touch nor the back key closes the rename dialog.
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .hasShadowBg(true)
                .asCustom(inputDialog);

        sharePopupView = new SharePopupView(this);
        sharePopupView.setOnShareClickListener(new SharePopupView.OnShareClickListener() {
            @Override
            public void onShareWeChat() {
                // Shares the link with a title built from the logged-in user's nickname, the
                // course name as description and the launcher icon as thumbnail; it differs from
                // onShareWeChatMoments only in the final argument, 0 here and 1 there.
                WXManager.getInstance().shareWeb(curShareLink,
                        String.format(getString(R.string.share_course_title), TokenManager.getInstance().getUserInfo().getNickName()),
                        curShareCourse.getResName(),
                        BitmapUtils.drawable2Bitmap(getDrawable(R.mipmap.ic_launcher)),
                        0);
            }

            @Override
            public void onShareWeChatMoments() {
                WXManager.getInstance().shareWeb(curShareLink,
                        String.format(getString(R.string.share_course_title), TokenManager.getInstance().getUserInfo().getNickName()),
                        curShareCourse.getResName(),
                        BitmapUtils.drawable2Bitmap(getDrawable(R.mipmap.ic_launcher)),
                        1);
            }

            @Override
            public void onCopyLink() {
                AppUtils.copy2Clipboard(MyCourseSearchActivity.this, curShareLink);
                ToastUtils.showLong(R.string.copy_link_to_clipboard);
            }

            @Override
            public void onSaveQR() {
                // Encodes the share link as a 512-pixel QR code with the launcher icon as its
                // logo.
                Bitmap bitmap = CodeUtils.createQRCode(curShareLink, 512, BitmapUtils.drawable2Bitmap(getDrawable(R.mipmap.ic_launcher)));
                String path = AppUtils.saveBitmap2Gallery(MyCourseSearchActivity.this, getString(R.string.course_share) + simpleDateFormat.format(new Date()), bitmap);
                // An empty path from saveBitmap2Gallery is treated as a failed save; otherwise the
                // toast shows where the image was written.
                if (TextUtils.isEmpty(path)) {
                    ToastUtils.showLong(R.string.share_failed);
                } else {
                    ToastUtils.showLong(getString(R.string.qr_saved_path) + path);
                }
            }

            @Override
            public void onShare2School() {
                // Both scope buttons reuse one confirm dialog, so the scope is stored and the
                // title and body are swapped before each show; the confirm listener then reads
                // shareScope.
                shareScope = SCOPE_SCHOOL;
                shareConfirmDialog.setTitleText(getString(R.string.share_school_title));
                shareConfirmDialog.setContentText(getString(R.string.share_school_content));
                shareConfirmDialog.show();
            }

            @Override
            public void onShare2Platform() {
                shareScope = SCOPE_PLATFORM;
                shareConfirmDialog.setTitleText(getString(R.string.share_platform_title));
                shareConfirmDialog.setContentText(getString(R.string.share_platform_content));
                shareConfirmDialog.show();
            }
        });
        new XPopup.Builder(this).asCustom(sharePopupView);

        // The share popup's listeners reach this field only when clicked, so creating it after
        // them still works as long as initPopup finishes before any share click.
        shareConfirmDialog = new ConfirmDialog(this);
        shareConfirmDialog.setTitleGravity(Gravity.START);
        shareConfirmDialog.setContentGravity(Gravity.START);
        shareConfirmDialog.setConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                viewModel.shareCourse(shareScope);
            }
        });
        new XPopup.Builder(this).dismissOnTouchOutside(false).hasShadowBg(true).asCustom(shareConfirmDialog);
    }

    /**
     * Stays -1 until a scope button is pressed; SCOPE_SCHOOL and SCOPE_PLATFORM are the only
     * values the code assigns.
     */
    private int shareScope = -1;
    private static final int SCOPE_SCHOOL = 1;
    private static final int SCOPE_PLATFORM = 2;

    private void registerEvents() {

    }
}
