/*
 * Course management screen: it wires the filter drawer and the back and search buttons, and builds
 * the popups and dialogs that the view model opens through OptionsCallback for rename, move,
 * delete and share. initPopup registers each popup with an XPopup builder once, and later clicks
 * only call show on the stored instance. Sharing keeps the chosen course and link in fields that
 * the share popup's actions read, and the school or platform options record a scope that the
 * confirm dialog passes to the view model. RxBus events from the filter drawer and book menu,
 * observed on the main thread, open or close the drawer and the menu popup.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import com.zalmevik.syxs.android.core.util.BitmapUtils;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.ActivityCourseBinding;
import com.zalmevik.syxs.hiedu.event.BookFilterEvent;
import com.zalmevik.syxs.hiedu.event.SelectBookMenuEvent;
import com.zalmevik.syxs.hiedu.manager.BookMenuManager;
import com.zalmevik.syxs.hiedu.manager.TokenManager;
import com.zalmevik.syxs.hiedu.model.CourseBean;
import com.zalmevik.syxs.hiedu.utils.AppUtils;
import com.zalmevik.syxs.hiedu.view.dialog.ConfirmDialog;
import com.zalmevik.syxs.hiedu.view.dialog.InputDialog;
import com.zalmevik.syxs.hiedu.view.popup.BookMenuPopupView;
import com.zalmevik.syxs.hiedu.view.popup.CourseSortPopupView;
import com.zalmevik.syxs.hiedu.view.popup.SharePopupView;
import com.zalmevik.syxs.hiedu.wxapi.WXManager;
import com.king.zxing.util.CodeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MyCourseActivity extends MyBaseActivity<ActivityCourseBinding, MyCourseViewModel> {
  /**
   * Scope values passed to viewModel.shareCourse; shareScope stays -1 until one of the share
   * options sets it.
   */
  private static final int SCOPE_SCHOOL = 1;
  private static final int SCOPE_PLATFORM = 2;

  private BookMenuPopupView bookMenuPopupView;
  private CourseSortPopupView sortPopupView;
  private ConfirmDialog courseDeleteDialog;
  private InputDialog inputDialog;
  private SharePopupView sharePopupView;
  private ConfirmDialog shareConfirmDialog;
  /**
   * Timestamp pattern down to milliseconds, used to give each saved QR image its own gallery name.
   */
  private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyMMddhhmmssSSS", Locale.CHINA);

  /**
   * Set by onShare before the share popup is shown; every share action reads these two fields.
   */
  private CourseBean curShareCourse;
  //课程的分享链接
  private String curShareLink;
  private int shareScope = -1;

  public static final String KEY_MENU_ID = "KEY_MENU_ID";

  @Override
  public void initData() {
    super.initData();
    initView();
    // Called after initView, so bookMenuPopupView is already built when a SelectBookMenuEvent
    // arrives.
    registerEvents();
  }

  private void initView() {
    addSubscribe(AppUtils.clickNoDouble(binding.icFilter, new AppUtils.OnClickListener() {
      @Override
      public void onClick() {
        // Toggles the end-side drawer, so a second tap on the filter icon closes it.
        if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
          binding.drawerLayout.closeDrawer(Gravity.END, true);
        } else {
          binding.drawerLayout.openDrawer(Gravity.END, true);
        }
      }
    }));

    addSubscribe(AppUtils.clickNoDouble(binding.icBack, new AppUtils.OnClickListener() {
      @Override
      public void onClick() {
        finish();
      }
    }));

    addSubscribe(AppUtils.clickNoDouble(binding.icSearch, new AppUtils.OnClickListener() {
      @Override
      public void onClick() {
        // Menu id fallback order: the current menu, then the second-level menu from history, then
        // the first-level one. It can still end up empty (no history saved yet).
        Bundle bundle = new Bundle();
        String menuId = viewModel.getCurrentMenuId();
        if (TextUtils.isEmpty(menuId) && BookMenuManager.getInstance().getMenuHistory() != null) {
          menuId = BookMenuManager.getInstance().getMenuHistory().getSecondMenuId();
          if(TextUtils.isEmpty(menuId)) {
            menuId = BookMenuManager.getInstance().getMenuHistory().getFirstMenuId();
          }
        }
        bundle.putString(KEY_MENU_ID, menuId);
        startActivity(MyCourseSearchActivity.class, bundle);
      }
    }));

    initPopup();
    // The view model calls these when the user picks a course option: rename and delete wait for a
    // dialog to be confirmed, move starts CourseMoveActivity with the course count, and share
    // opens the share popup.
    viewModel.setOptionsCallback(new MyCourseViewModel.OptionsCallback() {
      @Override
      public void onRename(CourseBean course) {
        // Prefills the dialog with the current name; the edited text is read back in the dialog's
        // confirm listener.
        inputDialog.setInputText(course.getResName());
        inputDialog.show();
      }

      @Override
      public void onMove(List<CourseBean> courses) {
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_COURSE_COUNT", courses.size());
        bundle.putInt("KEY_FROM", 0);
        startActivity(CourseMoveActivity.class, bundle);
      }

      @Override
      public void onDelete(List<CourseBean> courses) {
        int size = courses.size();
        // Two or more courses show a count message, one course shows its name, and an empty list
        // returns without opening the dialog; for example, 3 courses fill the count format with 3.
        if (size > 1) {
          courseDeleteDialog.setContentText(String.format(getString(R.string.delete_course_count), size));
        } else if (size == 1) {
          courseDeleteDialog.setContentText(String.format(getString(R.string.delete_course_confirm), courses.get(0).getResName()));
        } else {
          return;
        }
        courseDeleteDialog.show();
      }

      @Override
      public void onShare(CourseBean course, String link) {
        curShareCourse = course;
        curShareLink = link;
        sharePopupView.show();
      }
    });
  }

  private void initPopup() {
    bookMenuPopupView = new BookMenuPopupView(this);

    // asCustom registers the popup with these options but does not show it; it appears when
    // selectMenu is clicked, and beforeShow and beforeDismiss copy its visibility into
    // viewModel.showMenu.
    new XPopup.Builder(this)
      .atView(binding.filterBar)
      .popupPosition(PopupPosition.Bottom)
      .setPopupCallback(new SimpleCallback() {
        @Override
        public void beforeShow(BasePopupView popupView) {
          viewModel.showMenu.set(true);
        }

        @Override
        public void beforeDismiss(BasePopupView popupView) {
          viewModel.showMenu.set(false);
        }
      })
      .asCustom(bookMenuPopupView);

    addSubscribe(AppUtils.clickNoDouble(binding.selectMenu, new AppUtils.OnClickListener() {
      @Override
      public void onClick() {
        bookMenuPopupView.show();
      }
    }));

    sortPopupView = new CourseSortPopupView(this);
    final String sortByTime = getString(R.string.sort_by_time);
    final String sortBySize = getString(R.string.sort_by_size);
    // The choice is matched by its text against these two strings, so this order only affects how
    // they are displayed.
    sortPopupView.setItems(new String[]{sortByTime, sortBySize});
    sortPopupView.setOnSelectListener(new OnSelectListener() {
      @Override
      public void onSelect(int position, String text) {
        if (TextUtils.equals(text, sortByTime)) {
          viewModel.sortByTime(viewModel.courseList.get());
        } else if (TextUtils.equals(text, sortBySize)) {
          viewModel.sortBySize(viewModel.courseList.get());
        }
        sortPopupView.dismiss();
      }
    });

    new XPopup.Builder(this)
      .atView(binding.filterBar)
      .popupPosition(PopupPosition.Bottom)
      .setPopupCallback(new SimpleCallback() {
        @Override
        public void beforeShow(BasePopupView popupView) {
          viewModel.showSort.set(true);
        }

        @Override
        public void beforeDismiss(BasePopupView popupView) {
          viewModel.showSort.set(false);
        }
      })
      .asCustom(sortPopupView);

    addSubscribe(AppUtils.clickNoDouble(binding.selectSort, new AppUtils.OnClickListener() {
      @Override
      public void onClick() {
        sortPopupView.show();
      }
    }));

    courseDeleteDialog = new ConfirmDialog(this);
    courseDeleteDialog.setConfirmListener(new OnConfirmListener() {
      @Override
      public void onConfirm() {
        // deleteCourses takes no arguments and works on the view model's own state; the list
        // passed to onDelete was used only to build the message.
        viewModel.deleteCourses();
        courseDeleteDialog.dismiss();
      }
    });

    new XPopup.Builder(this)
      .dismissOnTouchOutside(false)
      .hasShadowBg(true)
      .asCustom(courseDeleteDialog);

    inputDialog = new InputDialog(this);
    inputDialog.setHint(getString(R.string.input_course_name));
    inputDialog.setTitle(getString(R.string.rename));
    inputDialog.setMaxLength(30);
    inputDialog.setConfirmListener(new OnConfirmListener() {
      @Override
      public void onConfirm() {
        viewModel.renameCourse(inputDialog.getInputText());
        inputDialog.dismiss();
      }
    });

    // Outside taps and the back key do not close the rename dialog; confirm closes it after
    // passing the text to renameCourse.
    new XPopup.Builder(this)
      .dismissOnTouchOutside(false)
      .dismissOnBackPressed(false)
      .hasShadowBg(true)
      .asCustom(inputDialog);

    sharePopupView = new SharePopupView(this);
    sharePopupView.setOnShareClickListener(new SharePopupView.OnShareClickListener() {
      @Override
      public void onShareWeChat() {
        // Both chat shares send the same link, a title built from the user's nick name, the course
        // name and the launcher icon; they differ only in the last argument, 0 here and 1 in
        // onShareWeChatMoments.
        WXManager.getInstance().shareWeb(curShareLink, String.format(getString(R.string.share_course_title), TokenManager.getInstance().getUserInfo().getNickName()),
          curShareCourse.getResName(),
          BitmapUtils.drawable2Bitmap(getDrawable(R.mipmap.ic_launcher)),
          0);
      }

      @Override
      public void onShareWeChatMoments() {
        WXManager.getInstance().shareWeb(curShareLink, String.format(getString(R.string.share_course_title), TokenManager.getInstance().getUserInfo().getNickName()),
          curShareCourse.getResName(),
          BitmapUtils.drawable2Bitmap(getDrawable(R.mipmap.ic_launcher)),
          1);
      }

      @Override
      public void onCopyLink() {
        AppUtils.copy2Clipboard(MyCourseActivity.this, curShareLink);
        ToastUtils.showLong(R.string.copy_link_to_clipboard);
      }

      @Override
      public void onSaveQR() {
        // Encodes the share link as a 512-pixel QR code with the launcher icon as its logo.
        Bitmap bitmap = CodeUtils.createQRCode(curShareLink,
          512,
          BitmapUtils.drawable2Bitmap(getDrawable(R.mipmap.ic_launcher)));
        String imagePath = AppUtils.saveBitmap2Gallery(MyCourseActivity.this, getString(R.string.course_share) + simpleDateFormat.format(new Date()), bitmap);
        // An empty path means the image was not saved, and this is reported with share_failed.
        if (TextUtils.isEmpty(imagePath)) {
          ToastUtils.showLong(R.string.share_failed);
        } else {
          ToastUtils.showLong(getString(R.string.qr_saved_path) + imagePath);
        }
      }

      @Override
      public void onShare2School() {
        // The scope is stored before the shared confirm dialog opens, because its listener reads
        // shareScope only when the user confirms.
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

    new XPopup.Builder(this)
      .asCustom(sharePopupView);

    // Built after the share popup's listener that refers to it; this works because that listener
    // only runs on a later click.
    shareConfirmDialog = new ConfirmDialog(this);
    shareConfirmDialog.setTitleGravity(Gravity.START);
    shareConfirmDialog.setContentGravity(Gravity.START);
    shareConfirmDialog.setConfirmListener(new OnConfirmListener() {
      @Override
      public void onConfirm() {
        viewModel.shareCourse(shareScope);
      }
    });

    new XPopup.Builder(this)
      .dismissOnTouchOutside(false)
      .hasShadowBg(true)
      .asCustom(shareConfirmDialog);

  }

  private void registerEvents() {
    addSubscribe(RxBus.getDefault().toObservable(BookFilterEvent.class)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new Consumer<BookFilterEvent>() {
        @Override
        public void accept(BookFilterEvent event) throws Exception {
          // When isNeedOpen is true the drawer opens; otherwise it closes and the chosen textbook
          // id and name are applied to the view model.
          if (event.isNeedOpen()) {
            binding.drawerLayout.openDrawer(Gravity.END, true);
          } else {
            binding.drawerLayout.closeDrawer(Gravity.END, true);
            viewModel.setBookResult(event.getTextbookId(), event.getTextbookName());
          }
        }
      }));
    addSubscribe(RxBus.getDefault().toObservable(SelectBookMenuEvent.class)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new Consumer<SelectBookMenuEvent>() {
        @Override
        public void accept(SelectBookMenuEvent event) throws Exception {
          // Choosing a book menu entry closes the menu popup if it is showing; the null check
          // covers events that arrive before initPopup has run.
          if (bookMenuPopupView != null && bookMenuPopupView.isShow()) {
            bookMenuPopupView.dismiss();
          }
        }
      }));
  }

  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_course;
  }

  @Override
  public int initVariableId() {
    return 9;
  }


}
