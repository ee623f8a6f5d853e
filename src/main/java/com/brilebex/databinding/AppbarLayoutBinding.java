/*
 * Collects the views of the appbar_layout screen, a CoordinatorLayout root holding a collapsing
 * toolbar, a banner pager, cards for the recently opened audio and ebook, announcement and
 * language labels, loading indicators and a refreshable ebook list. inflate creates the tree and
 * hands its root to bind, which resolves twenty-eight children by id in declaration order, stops
 * at the first absent one, and otherwise builds an instance from those children plus the root. The
 * root is stored twice, as rootView and as dashboardCoordinatorLayout, so both fields name the
 * same object.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.brilebex.R;

public final class AppbarLayoutBinding implements ViewBinding {
  /**
   * Shares its object with dashboardCoordinatorLayout; getRoot hands out this reference.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as the androidx ViewPager, so a ViewPager2 under banner_viewPager would fail the cast in
   * bind, since ViewPager2 does not extend ViewPager.
   */
  @NonNull
  public final ViewPager bannerViewPager;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarDashboard;

  @NonNull
  public final TextView currentAppLanguage;

  @NonNull
  public final MaterialCardView currentAppLanguageCv;

  @NonNull
  public final CardView cvPic;

  @NonNull
  public final FrameLayout cvRecentAudio;

  @NonNull
  public final MaterialCardView cvRecentAudioClose;

  @NonNull
  public final FrameLayout cvRecentEbook;

  @NonNull
  public final MaterialCardView cvRecentEbookClose;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * return the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout dashboardCoordinatorLayout;

  @NonNull
  public final TextView emergencyNotificationText;

  @NonNull
  public final LinearLayout llAnnouncement;

  @NonNull
  public final LinearLayout llEbooklistBottom;

  @NonNull
  public final ProgressBar loadMoreEbooks;

  @NonNull
  public final ProgressBar loaderMain;

  @NonNull
  public final ImageView loginUserProfileImage;

  @NonNull
  public final LottieAnimationView logoBrilebex;

  @NonNull
  public final TextView noEbooksListFound;

  @NonNull
  public final TextView recentAudioAuthorName;

  @NonNull
  public final ImageView recentAudioImage;

  @NonNull
  public final TextView recentAudioTitle;

  @NonNull
  public final ImageView recentEbookImage;

  @NonNull
  public final TextView recentEbookTauthorName;

  @NonNull
  public final TextView recentEbookTitle;

  @NonNull
  public final SwipeRefreshLayout refreshEbooklist;

  @NonNull
  public final RelativeLayout rlMainLl;

  @NonNull
  public final RecyclerView rvEbooklist;

  @NonNull
  public final ShimmerFrameLayout shimmerViewMain;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes no argument until its lookup has
   * returned non-null.
   */
  private AppbarLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull ViewPager bannerViewPager,
      @NonNull CollapsingToolbarLayout collapsingToolbarDashboard,
      @NonNull TextView currentAppLanguage, @NonNull MaterialCardView currentAppLanguageCv,
      @NonNull CardView cvPic, @NonNull FrameLayout cvRecentAudio,
      @NonNull MaterialCardView cvRecentAudioClose, @NonNull FrameLayout cvRecentEbook,
      @NonNull MaterialCardView cvRecentEbookClose,
      @NonNull CoordinatorLayout dashboardCoordinatorLayout,
      @NonNull TextView emergencyNotificationText, @NonNull LinearLayout llAnnouncement,
      @NonNull LinearLayout llEbooklistBottom, @NonNull ProgressBar loadMoreEbooks,
      @NonNull ProgressBar loaderMain, @NonNull ImageView loginUserProfileImage,
      @NonNull LottieAnimationView logoBrilebex, @NonNull TextView noEbooksListFound,
      @NonNull TextView recentAudioAuthorName, @NonNull ImageView recentAudioImage,
      @NonNull TextView recentAudioTitle, @NonNull ImageView recentEbookImage,
      @NonNull TextView recentEbookTauthorName, @NonNull TextView recentEbookTitle,
      @NonNull SwipeRefreshLayout refreshEbooklist, @NonNull RelativeLayout rlMainLl,
      @NonNull RecyclerView rvEbooklist, @NonNull ShimmerFrameLayout shimmerViewMain,
      @NonNull Toolbar toolbar) {
    // Every field is final, so each keeps the exact view found in bind for the life of this
    // binding.
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.collapsingToolbarDashboard = collapsingToolbarDashboard;
    this.currentAppLanguage = currentAppLanguage;
    this.currentAppLanguageCv = currentAppLanguageCv;
    this.cvPic = cvPic;
    this.cvRecentAudio = cvRecentAudio;
    this.cvRecentAudioClose = cvRecentAudioClose;
    this.cvRecentEbook = cvRecentEbook;
    this.cvRecentEbookClose = cvRecentEbookClose;
    this.dashboardCoordinatorLayout = dashboardCoordinatorLayout;
    this.emergencyNotificationText = emergencyNotificationText;
    this.llAnnouncement = llAnnouncement;
    this.llEbooklistBottom = llEbooklistBottom;
    this.loadMoreEbooks = loadMoreEbooks;
    this.loaderMain = loaderMain;
    this.loginUserProfileImage = loginUserProfileImage;
    this.logoBrilebex = logoBrilebex;
    this.noEbooksListFound = noEbooksListFound;
    this.recentAudioAuthorName = recentAudioAuthorName;
    this.recentAudioImage = recentAudioImage;
    this.recentAudioTitle = recentAudioTitle;
    this.recentEbookImage = recentEbookImage;
    this.recentEbookTauthorName = recentEbookTauthorName;
    this.recentEbookTitle = recentEbookTitle;
    this.refreshEbooklist = refreshEbooklist;
    this.rlMainLl = rlMainLl;
    this.rvEbooklist = rvEbooklist;
    this.shimmerViewMain = shimmerViewMain;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the view that bind was given, not a copy.
    return rootView;
  }

  @NonNull
  public static AppbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no parent-derived layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate; keeping it false makes inflate return the
    // CoordinatorLayout root instead of parent, and attaching happens on the next lines when
    // asked.
    View root = inflater.inflate(R.layout.appbar_layout, parent, false);
    if (attachToParent) {
      // addView with no index appends the root as parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup a single exit: break skips the return and lands
    // on the error path with id still set to the lookup that failed.
    missingId: {
      id = R.id.banner_viewPager;
      // findChildViewById searches beneath rootView rather than rootView itself, so each id in
      // this block has to belong to a descendant of the root.
      ViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_dashboard;
      // Each assignment casts the found view to the declared type; a view that exists under this
      // id but has another class throws ClassCastException, which is never turned into the
      // missing-view message.
      CollapsingToolbarLayout collapsingToolbarDashboard = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarDashboard == null) {
        break missingId;
      }

      id = R.id.currentAppLanguage;
      // currentAppLanguage and currentAppLanguageCv are distinct ids with distinct types, TextView
      // and MaterialCardView, so pointing either id at the other's view fails with
      // ClassCastException.
      TextView currentAppLanguage = ViewBindings.findChildViewById(rootView, id);
      if (currentAppLanguage == null) {
        break missingId;
      }

      id = R.id.currentAppLanguageCv;
      MaterialCardView currentAppLanguageCv = ViewBindings.findChildViewById(rootView, id);
      if (currentAppLanguageCv == null) {
        break missingId;
      }

      id = R.id.cv_pic;
      CardView cvPic = ViewBindings.findChildViewById(rootView, id);
      if (cvPic == null) {
        break missingId;
      }

      id = R.id.cvRecentAudio;
      // Typed as FrameLayout, so any FrameLayout subclass with this id passes, card views
      // included, since CardView extends FrameLayout.
      FrameLayout cvRecentAudio = ViewBindings.findChildViewById(rootView, id);
      if (cvRecentAudio == null) {
        break missingId;
      }

      id = R.id.cvRecentAudioClose;
      MaterialCardView cvRecentAudioClose = ViewBindings.findChildViewById(rootView, id);
      if (cvRecentAudioClose == null) {
        break missingId;
      }

      id = R.id.cvRecentEbook;
      FrameLayout cvRecentEbook = ViewBindings.findChildViewById(rootView, id);
      if (cvRecentEbook == null) {
        break missingId;
      }

      id = R.id.cvRecentEbookClose;
      MaterialCardView cvRecentEbookClose = ViewBindings.findChildViewById(rootView, id);
      if (cvRecentEbookClose == null) {
        break missingId;
      }

      // The root is used directly because the child search never examines rootView. A root that is
      // not a CoordinatorLayout therefore fails here with ClassCastException once the first nine
      // lookups have succeeded, before the remaining ones run.
      CoordinatorLayout dashboardCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.emergencyNotification_text;
      TextView emergencyNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (emergencyNotificationText == null) {
        break missingId;
      }

      id = R.id.ll_announcement;
      LinearLayout llAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (llAnnouncement == null) {
        break missingId;
      }

      id = R.id.ll_ebooklist_bottom;
      LinearLayout llEbooklistBottom = ViewBindings.findChildViewById(rootView, id);
      if (llEbooklistBottom == null) {
        break missingId;
      }

      id = R.id.load_more_ebooks;
      // loadMoreEbooks and loaderMain are both ProgressBar, so only their ids keep them apart;
      // swapping the two ids in the layout would bind without any error.
      ProgressBar loadMoreEbooks = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreEbooks == null) {
        break missingId;
      }

      id = R.id.loader_main;
      ProgressBar loaderMain = ViewBindings.findChildViewById(rootView, id);
      if (loaderMain == null) {
        break missingId;
      }

      id = R.id.login_user_profile_image;
      ImageView loginUserProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (loginUserProfileImage == null) {
        break missingId;
      }

      // logo_brilebex must be a LottieAnimationView or subclass. A plain ImageView with this id
      // would throw ClassCastException here.
      id = R.id.logo_brilebex;
      LottieAnimationView logoBrilebex = ViewBindings.findChildViewById(rootView, id);
      if (logoBrilebex == null) {
        break missingId;
      }

      id = R.id.noEbooksListFound;
      TextView noEbooksListFound = ViewBindings.findChildViewById(rootView, id);
      if (noEbooksListFound == null) {
        break missingId;
      }

      id = R.id.recentAudioAuthorName;
      TextView recentAudioAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (recentAudioAuthorName == null) {
        break missingId;
      }

      id = R.id.recentAudioImage;
      ImageView recentAudioImage = ViewBindings.findChildViewById(rootView, id);
      if (recentAudioImage == null) {
        break missingId;
      }

      id = R.id.recentAudioTitle;
      TextView recentAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentAudioTitle == null) {
        break missingId;
      }

      id = R.id.recentEbookImage;
      ImageView recentEbookImage = ViewBindings.findChildViewById(rootView, id);
      if (recentEbookImage == null) {
        break missingId;
      }

      id = R.id.recentEbookTauthorName;
      TextView recentEbookTauthorName = ViewBindings.findChildViewById(rootView, id);
      if (recentEbookTauthorName == null) {
        break missingId;
      }

      id = R.id.recentEbookTitle;
      TextView recentEbookTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentEbookTitle == null) {
        break missingId;
      }

      id = R.id.refreshEbooklist;
      // SwipeRefreshLayout, RecyclerView and ShimmerFrameLayout come from libraries, so the layout
      // must declare exactly these classes or subclasses of them under these ids.
      SwipeRefreshLayout refreshEbooklist = ViewBindings.findChildViewById(rootView, id);
      if (refreshEbooklist == null) {
        break missingId;
      }

      id = R.id.rl_main_ll;
      RelativeLayout rlMainLl = ViewBindings.findChildViewById(rootView, id);
      if (rlMainLl == null) {
        break missingId;
      }

      id = R.id.rvEbooklist;
      RecyclerView rvEbooklist = ViewBindings.findChildViewById(rootView, id);
      if (rvEbooklist == null) {
        break missingId;
      }

      id = R.id.shimmerViewMain;
      ShimmerFrameLayout shimmerViewMain = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewMain == null) {
        break missingId;
      }

      // Last lookup: getting past this check means all twenty-eight ids resolved under the root.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments are matched to fields purely by position, and many neighbours share a type, such
      // as the recent audio and ebook title TextViews, so reordering here compiles yet binds
      // fields to the wrong views.
      return new AppbarLayoutBinding((CoordinatorLayout) rootView, bannerViewPager,
          collapsingToolbarDashboard, currentAppLanguage, currentAppLanguageCv, cvPic,
          cvRecentAudio, cvRecentAudioClose, cvRecentEbook, cvRecentEbookClose,
          dashboardCoordinatorLayout, emergencyNotificationText, llAnnouncement, llEbooklistBottom,
          loadMoreEbooks, loaderMain, loginUserProfileImage, logoBrilebex, noEbooksListFound,
          recentAudioAuthorName, recentAudioImage, recentAudioTitle, recentEbookImage,
          recentEbookTauthorName, recentEbookTitle, refreshEbooklist, rlMainLl, rvEbooklist,
          shimmerViewMain, toolbar);
    }
    // Example: with every view present except rvEbooklist, id holds R.id.rvEbooklist at this point
    // and the message ends in id/rvEbooklist; shimmerViewMain and toolbar are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
