package jp.alvotra.ichiba.presentation.ownerprofile.home

// The names HomeFragment and HomeFragmentReloadRunnable (and the listeners it hands itself to) use
// for pieces that live in their own files under other names.

typealias ReloadTask = HomeFragmentReloadRunnable
typealias ReloadCallback = HomeFragmentReloadRunnable
typealias HomeReload = HomeFragmentReloadRunnable

/** The fragment the reload applies to, as the HomeReload* listeners read it. */
val HomeFragmentReloadRunnable.fragment: HomeFragment
    get() = homeFragment

typealias ImageRequestListener = ImageBgRequestListener
typealias AboutMeYoutubeCallback = AboutMeVideoCallback
typealias DreamYoutubeCallback = DreamVideoCallback
typealias WishYoutubeCallback = WishVideoCallback
internal typealias FollowCountClickListener = HomeReloadMembersClick
internal typealias ShareClickListener = HomeReloadShareClick
internal typealias EditMenuClickListener = HomeReloadReportClick
// Twitter, Facebook, Instagram and website links all open their URL in the external browser.
internal typealias SnsClickListener = WebsiteLinkClickListener
internal typealias EditProfileClickListener = OpenProfileEditListener
internal typealias ErrorMessageAction = HomeReloadBackAction
internal typealias ShowOrHideUserAction = BlockUserAction
