/*
 * Wires the app's object graph as a tree of nested scopes: an application scope that holds cached
 * network and repository objects, an activity-retained scope, and activity, fragment, view,
 * ViewModel and service scopes below it. Each scope object keeps references to its ancestors, and
 * its builder is obtained from the parent, so requests move down the tree while dependencies are
 * read back up through those references. Bindings are resolved lazily by SwitchingProvider classes
 * that pick a construction recipe by an integer id. The application scope must be built first,
 * with an ApplicationContextModule, because every other scope depends on it.
 */
package com.eldefen.poker;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.eldefen.poker.base.BaseViewModelInjector;
import com.eldefen.poker.model.error.ErrorManager;
import com.eldefen.poker.model.error.ErrorMapper;
import com.eldefen.poker.myprofile.MyProfileActivity;
import com.eldefen.poker.myprofile.MyProfileActivityViewModel;
import com.eldefen.poker.myprofile.MyProfileActivityViewModelKey;
import com.eldefen.poker.myprofile.MyProfileActivityViewModel_ProvideFactory;
import com.eldefen.poker.view.fragments.PersonalDetailsViewModel;
import com.eldefen.poker.myprofile.PersonalDetailsViewModelKey;
import com.eldefen.poker.myprofile.PersonalDetailsViewModel_ProvideFactory;
import com.eldefen.poker.network.ApiInterface;
import com.eldefen.poker.network.ApiInterfaceFactory;
import com.eldefen.poker.network.LiveDataHolderFactory;
import com.eldefen.poker.network.LoggingInterceptorFactory;
import com.eldefen.poker.network.OkHttpClientFactory;
import com.eldefen.poker.network.RepositoryFactory;
import com.eldefen.poker.network.RetrofitFactory;
import com.eldefen.poker.repository.PokerApiRepository;
import com.eldefen.poker.utils.LiveDataHolder;
import com.eldefen.poker.view.AppUpdateActivity;
import com.eldefen.poker.view.ForgetPasswordActivity;
import com.eldefen.poker.view.LoginActivity;
import com.eldefen.poker.view.MainActivity;
import com.eldefen.poker.view.PayUMoneyActivity;
import com.eldefen.poker.view.PaymentActivity;
import com.eldefen.poker.view.PaymentStatusActivity;
import com.eldefen.poker.view.ResetPasswordActivity;
import com.eldefen.poker.view.SignUpActivity;
import com.eldefen.poker.view.VerifyMobileNumberActivity;
import com.eldefen.poker.view.bottomsheet.PageDescriptionBottomSheet;
import com.eldefen.poker.bottomsheet.OtpVerificationBottomSheet;
import com.eldefen.poker.view.fragments.DocumentVerificationFragment;
import com.eldefen.poker.view.fragments.DocumentVerificationViewModel;
import com.eldefen.poker.view.fragments.DocumentVerificationViewModelKey;
import com.eldefen.poker.view.fragments.DocumentVerificationViewModelProvider;
import com.eldefen.poker.view.fragments.PersonalDetailsFragment;
import com.eldefen.poker.view.fragments.PersonalDetailsViewModelProvider;
import com.eldefen.poker.view.fragments.ProfileSharedViewModel;
import com.eldefen.poker.view.fragments.ProfileSharedViewModelKey;
import com.eldefen.poker.view.fragments.ProfileSharedViewModelProvider;
import com.eldefen.poker.view.fragments.WithdrawFragment;
import com.eldefen.poker.view.fragments.WithdrawViewModel;
import com.eldefen.poker.view.fragments.WithdrawViewModelKey;
import com.eldefen.poker.view.fragments.WithdrawViewModelProvider;
import com.eldefen.poker.viewmodel.AppUpdateViewModel;
import com.eldefen.poker.viewmodel.AppUpdateViewModelFactory;
import com.eldefen.poker.viewmodel.AppUpdateViewModelNameProvider;
import com.eldefen.poker.viewmodel.AvatarViewModel;
import com.eldefen.poker.viewmodel.AvatarViewModelFactory;
import com.eldefen.poker.viewmodel.AvatarViewModelNameProvider;
import com.eldefen.poker.viewmodel.ForgetPasswordViewModel;
import com.eldefen.poker.viewmodel.ForgetPasswordViewModelFactory;
import com.eldefen.poker.viewmodel.ForgetPasswordViewModelNameProvider;
import com.eldefen.poker.viewmodel.LoginViewModel;
import com.eldefen.poker.viewmodel.LoginViewModelFactory;
import com.eldefen.poker.viewmodel.LoginViewModelNameProvider;
import com.eldefen.poker.viewmodel.PaymentStatusViewModel;
import com.eldefen.poker.viewmodel.PaymentStatusViewModelFactory;
import com.eldefen.poker.viewmodel.PaymentStatusViewModelNameProvider;
import com.eldefen.poker.viewmodel.PaytmViewModel;
import com.eldefen.poker.viewmodel.PaytmViewModelFactory;
import com.eldefen.poker.viewmodel.PaytmViewModelNameProvider;
import com.eldefen.poker.viewmodel.ResetPasswordViewModel;
import com.eldefen.poker.viewmodel.ResetPasswordViewModelFactory;
import com.eldefen.poker.viewmodel.ResetPasswordViewModelNameProvider;
import com.eldefen.poker.viewmodel.SignupViewModel;
import com.eldefen.poker.viewmodel.SignupViewModelFactory;
import com.eldefen.poker.viewmodel.SignupViewModelNameProvider;
import com.eldefen.poker.viewmodel.VerifyMobileViewModel;
import com.eldefen.poker.viewmodel.VerifyMobileViewModelFactory;
import com.eldefen.poker.viewmodel.VerifyMobileViewModelNameProvider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Silences the unchecked and raw-type warnings caused by the raw Set and Map overrides and by the
 * raw Provider casts that put differently typed providers into one map.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class DaggerAppComponent {
  // Entry point for the whole graph. The returned builder must receive an ApplicationContextModule
  // before build() is called.
  public static ApplicationComponentBuilder builder() {
    return new ApplicationComponentBuilder();
  }

  // Collects the only input the application scope needs. Its constructor is private, so instances
  // come only from DaggerAppComponent.builder().
  public static final class ApplicationComponentBuilder {
    /**
     * Stays null until applicationContextModule(...) is called, and build() rejects that null
     * state.
     */
    private ApplicationContextModule applicationContextModule;

    private ApplicationComponentBuilder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException at once, so a null module fails here
     * and not at first use. Returns this for chaining. A second call replaces the earlier module.
     */
    public ApplicationComponentBuilder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Throws IllegalStateException naming ApplicationContextModule if the setter was never called.
     * Each call creates a new ApplicationComponentImpl with its own singleton caches, so two calls
     * give two independent sets of network objects and repositories.
     */
    public AppSingletonComponent build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new ApplicationComponentImpl(applicationContextModule);
    }
  }

  // Builds the activity-retained scope. It needs nothing beyond the application scope, so there
  // are no setters, and each build() call returns a new retained scope.
  private static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ActivityRetainedComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppActivityRetainedComponent build() {
      return new ActivityRetainedComponentImpl(applicationComponentImpl);
    }
  }

  // Creates one activity scope per Activity. The retained scope passed in is shared, so activities
  // built from the same retained scope also share its cached lifecycle object.
  private static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The parent scope, handed to the activity scope so that ViewModel builders created there can
     * reach it.
     */
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Required input. It is null until activity(...) is called.
     */
    private Activity activity;

    private ActivityComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
      // Null is rejected here with NullPointerException, while a value that was never set is
      // caught later by build() with IllegalStateException. The same split applies to every
      // builder setter in this file.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AppActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(applicationComponentImpl, activityRetainedComponentImpl, activity);
    }
  }

  // Creates a fragment scope under a given activity scope. It carries all three ancestors so that
  // the fragment scope can pass them on to view scopes it builds.
  private static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * The enclosing activity scope. The fragment scope delegates its ViewModel factory lookup to
     * it.
     */
    private final ActivityComponentImpl activityComponentImpl;

    private Fragment fragment;

    private FragmentComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public AppFragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }
  }

  // Builds a view scope nested under a fragment scope. It differs from ViewComponentBuilderImpl
  // only in also carrying the fragment scope.
  private static final class ViewWithFragmentComponentBuilderImpl implements ViewWithFragmentComponentBuilder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    private View view;

    private ViewWithFragmentComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }

    @Override
    public ViewWithFragmentComponentBuilderImpl view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppViewWithFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentComponentImpl(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl, view);
    }
  }

  // Builds a view scope attached directly to an activity scope, with no fragment in between.
  private static final class ViewComponentBuilderImpl implements ViewComponentBuilder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private View view;

    private ViewComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public ViewComponentBuilderImpl view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponentImpl(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl, view);
    }
  }

  // Builds a ViewModel scope. It is attached to the activity-retained scope and not to an activity
  // scope, so it holds no reference to any Activity or Fragment.
  private static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * This field and viewModelLifecycle are both required. Each starts as null and is set once
     * through its setter.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Both values must be set. They are checked in this order, so if both are missing the error
     * names SavedStateHandle.
     */
    @Override
    public AppViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponentImpl(applicationComponentImpl, activityRetainedComponentImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builds a service scope. It sits directly under the application scope and cannot see any of the
  // activity-side scopes.
  private static final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private Service service;

    private ServiceComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ServiceComponentBuilderImpl service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AppServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(applicationComponentImpl, service);
    }
  }

  // Innermost scope for a view inside a fragment. It stores its four ancestors and adds no
  // bindings of its own.
  private static final class ViewWithFragmentComponentImpl extends AppViewWithFragmentComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    private final ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = this;

    private ViewWithFragmentComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl,
        View viewParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;


    }
  }

  // Scope for one fragment. It takes its ViewModel factory from the enclosing activity scope, so
  // the fragment and its activity resolve ViewModels against the same key set.
  private static final class FragmentComponentImpl extends AppFragmentComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    /**
     * Passed to ViewWithFragmentComponentBuilderImpl so that views created under this fragment
     * link back to it.
     */
    private final FragmentComponentImpl fragmentComponentImpl = this;

    private FragmentComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, Fragment fragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;


    }

    /**
     * Delegates to the activity scope, which builds a new factory object on every call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Returns a new builder on each call. Every view scope it builds shares this fragment's
     * ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentComponentBuilderImpl(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl);
    }

    /**
     * Returns without touching the instance. The other fragment and bottom-sheet inject methods
     * below do the same.
     */
    @Override
    public void injectOtpVerificationBottomSheet(OtpVerificationBottomSheet otpVerificationBottomSheet) {
    }

    @Override
    public void injectWithdrawFragment(WithdrawFragment withdrawFragment) {
    }

    @Override
    public void injectPersonalDetailsFragment(PersonalDetailsFragment personalDetailsFragment) {
    }

    @Override
    public void injectDocumentVerificationFragment(DocumentVerificationFragment documentVerificationFragment) {
    }

    @Override
    public void injectPageDescriptionBottomSheet(PageDescriptionBottomSheet pageDescriptionBottomSheet) {
    }
  }

  // Scope for a view attached straight to an activity. Like the fragment-nested view scope, it
  // only records its ancestors.
  private static final class ViewComponentImpl extends AppViewComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final ViewComponentImpl viewComponentImpl = this;

    private ViewComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, View viewParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;


    }
  }

  // Scope for one activity. It publishes the ViewModel key set and the ViewModel scope builder,
  // and it is the parent of fragment and view scopes. Of its inject methods, only the
  // splash-screen one writes a field.
  private static final class ActivityComponentImpl extends AppActivityComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Self-reference passed to fragment and view builders so their scopes link back to this
     * activity.
     */
    private final ActivityComponentImpl activityComponentImpl = this;

    private ActivityComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        Activity activityParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;


    }

    /**
     * Pairs the full ViewModel key set with a new ViewModel scope builder. Both are rebuilt on
     * every call, so each caller gets a new object and not a cached one.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(applicationComponentImpl, activityRetainedComponentImpl));
    }

    /**
     * Lists one key per ViewModel binding, seventeen in all. The map in
     * ViewModelComponentImpl.getHiltViewModelMap also has seventeen entries. Adding a ViewModel
     * means changing this set, that map, the provider fields and the SwitchingProvider switch
     * together. ImmutableSet.of keeps only one copy of equal elements.
     */
    @Override
    public Set getViewModelKeys() {
      return ImmutableSet.of(AppUpdateViewModelNameProvider.provideClassName(), AvatarViewModelNameProvider.provideClassName(), DocumentVerificationViewModelKey.getViewModelKey(), ForgetPasswordViewModelNameProvider.provideClassName(), HomeViewModelKeyProvider.provideHomeViewModelKey(), LoginViewModelNameProvider.provideClassName(), MainViewModelKeyProvider.provideMainViewModelKey(), MyProfileActivityViewModelKey.getViewModelClassName(), PaymentStatusViewModelNameProvider.provideClassName(), PaytmViewModelNameProvider.provideClassName(), PersonalDetailsViewModelKey.getViewModelClassName(), com.eldefen.poker.view.fragments.PersonalDetailsViewModelKey.getViewModelKey(), ProfileSharedViewModelKey.getViewModelKey(), ResetPasswordViewModelNameProvider.provideClassName(), SignupViewModelNameProvider.provideClassName(), VerifyMobileViewModelNameProvider.provideClassName(), WithdrawViewModelKey.getViewModelKey());
    }

    /**
     * Built the same way as the builder inside getHiltInternalFactoryFactory. Each call yields an
     * independent builder.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelComponentBuilderImpl(applicationComponentImpl, activityRetainedComponentImpl);
    }

    /**
     * Each fragment gets its own builder and therefore its own scope. All of them share this
     * activity scope as their parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilderImpl(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewComponentBuilderImpl(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    /**
     * Writes the application-wide LiveDataHolder into the splash screen. liveDataHolderProvider is
     * cached, so this is the same instance that RepositoryFactory receives, and the splash screen
     * and the repository work on one shared holder.
     */
    private SplashScreen injectSplashScreen2(SplashScreen instance) {
      SplashScreenMembersInjector.injectAppHelper(instance, applicationComponentImpl.liveDataHolderProvider.get());
      return instance;
    }

    /**
     * Returns without touching the instance. Every other activity inject method here does the
     * same, except injectSplashScreen.
     */
    @Override
    public void injectSignUpActivity(SignUpActivity signUpActivity) {
    }

    @Override
    public void injectPaymentActivity(PaymentActivity paymentActivity) {
    }

    @Override
    public void injectPaymentStatusActivity(PaymentStatusActivity paymentStatusActivity) {
    }

    @Override
    public void injectAppUpdateActivity(AppUpdateActivity appUpdateActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectVerifyMobileNumberActivity(VerifyMobileNumberActivity verifyMobileNumberActivity) {
    }

    @Override
    public void injectMyProfileActivity(MyProfileActivity myProfileActivity) {
    }

    /**
     * Delegates to injectSplashScreen2, the only activity injection in this scope that sets a
     * field.
     */
    @Override
    public void injectSplashScreen(SplashScreen splashScreen) {
      injectSplashScreen2(splashScreen);
    }

    @Override
    public void injectPayUMoneyActivity(PayUMoneyActivity payUMoneyActivity) {
    }

    @Override
    public void injectForgetPasswordActivity(ForgetPasswordActivity forgetPasswordActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectResetPasswordActivity(ResetPasswordActivity resetPasswordActivity) {
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
    }
  }

  // Scope for one ViewModel request. It holds one Provider per ViewModel type. Each get() on those
  // providers builds a new ViewModel with a new ErrorManager, while the repository comes from the
  // cached application-wide provider.
  private static final class ViewModelComponentImpl extends AppViewModelComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ViewModelComponentImpl viewModelComponentImpl = this;

    /**
     * This and the following sixteen provider fields are filled by initialize() and read by
     * getHiltViewModelMap. None is wrapped in DoubleCheck, so nothing is cached at this level.
     */
    private Provider<AppUpdateViewModel> appUpdateViewModelProvider;

    private Provider<AvatarViewModel> avatarViewModelProvider;

    private Provider<DocumentVerificationViewModel> documentVerificationViewModelProvider;

    private Provider<ForgetPasswordViewModel> forgetPasswordViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MyProfileActivityViewModel> myProfileActivityViewModelProvider;

    private Provider<PaymentStatusViewModel> paymentStatusViewModelProvider;

    private Provider<PaytmViewModel> paytmViewModelProvider;

    private Provider<PersonalDetailsViewModel> personalDetailsViewModelProvider;

    /**
     * Kept separate from personalDetailsViewModelProvider. The map files the two under different
     * fully qualified class names, and that is what keeps the two PersonalDetailsViewModel
     * bindings apart.
     */
    private Provider<com.eldefen.poker.view.fragments.PersonalDetailsViewModel> fragmentPersonalDetailsViewModelProvider;

    private Provider<ProfileSharedViewModel> profileSharedViewModelProvider;

    private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    private Provider<SignupViewModel> signupViewModelProvider;

    private Provider<VerifyMobileViewModel> verifyMobileViewModelProvider;

    private Provider<WithdrawViewModel> withdrawViewModelProvider;

    /**
     * The ancestor references must be stored before initialize() runs, because the
     * SwitchingProviders created there read these fields. If the order were reversed, they would
     * capture null.
     */
    private ViewModelComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Creates a new ErrorMapper around the application Context, which it takes from the module
     * held by the application scope, never from an Activity.
     */
    private ErrorMapper createErrorMapper() {
      return new ErrorMapper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));
    }

    /**
     * Each call builds a separate ErrorManager and ErrorMapper pair, so no two ViewModels share
     * error-handling objects.
     */
    private ErrorManager createErrorManager() {
      return new ErrorManager(createErrorMapper());
    }

    /**
     * Binds each provider field to a SwitchingProvider id from 0 to 16. The ids must agree with
     * the case labels in SwitchingProvider.get(). A mismatched id hands out the wrong ViewModel
     * behind an unchecked cast, and an id with no case fails with AssertionError on the first
     * get(), not here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.appUpdateViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
      this.avatarViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1);
      this.documentVerificationViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 2);
      this.forgetPasswordViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 3);
      this.homeViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 4);
      this.loginViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 5);
      this.mainViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 6);
      this.myProfileActivityViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 7);
      this.paymentStatusViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 8);
      this.paytmViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 9);
      this.personalDetailsViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 10);
      this.fragmentPersonalDetailsViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 11);
      this.profileSharedViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 12);
      this.resetPasswordViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 13);
      this.signupViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 14);
      this.verifyMobileViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 15);
      this.withdrawViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 16);
    }

    /**
     * Injection happens after construction: the factory creates the ViewModel first, then
     * BaseViewModelInjector gives it a new ErrorManager. Every inject method below follows the
     * same two steps, so the ErrorManager is not yet set while a ViewModel's constructor runs.
     */
    private AppUpdateViewModel injectAppUpdateViewModel(AppUpdateViewModel instance) {
      BaseViewModelInjector.injectErrorManager(instance, createErrorManager());
      return instance;
    }

    private AvatarViewModel injectAvatarViewModel(AvatarViewModel instance) {
      BaseViewModelInjector.injectErrorManager(instance, createErrorManager());
      return instance;
    }

    private DocumentVerificationViewModel injectDocumentVerificationViewModel(
        DocumentVerificationViewModel instance) {
      BaseViewModelInjector.injectErrorManager(instance, createErrorManager());
      return instance;
    }

    private ForgetPasswordViewModel injectForgetPasswordViewModel(
        ForgetPasswordViewModel instance) {
      BaseViewModelInjector.injectErrorManager(instance, createErrorManager());
      return instance;
    }

    private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
      BaseViewModelInjector.injectErrorManager(instance, createErrorManager());
      return instance;
    }

    private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
      BaseViewModelInjector.injectErrorManager(instance, createErrorManager());
      return instance;
    }

    private MainViewModel injectMainViewModel(MainViewModel instance) {
      BaseViewModelInjector.injectErrorManager(instance, createErrorManager());
      return instance;
    }

    private MyProfileActivityViewModel injectMyProfileActivityViewModel(
        MyProfileActivityViewModel instance) {
      BaseViewModelInjector.injectErrorManager(instance, createErrorManager());
      return instance;
    }

    private PaymentStatusViewModel injectPaymentStatusViewModel(PaymentStatusViewModel instance) {
      BaseViewModelInjector.injectErrorManager(instance, createErrorManager());
      return instance;
    }

    private PaytmViewModel injectPaytmViewModel(PaytmViewModel instance) {
      BaseViewModelInjector.injectErrorManager(instance, createErrorManager());
      return instance;
    }

    /**
     * Used only by case 10 of SwitchingProvider. The overload injectPersonalDetailsViewModel below
     * serves case 11.
     */
    private PersonalDetailsViewModel injectPersonalDetailsViewModel2(
        PersonalDetailsViewModel instance) {
      BaseViewModelInjector.injectErrorManager(instance, createErrorManager());
      return instance;
    }

    private com.eldefen.poker.view.fragments.PersonalDetailsViewModel injectPersonalDetailsViewModel(
        com.eldefen.poker.view.fragments.PersonalDetailsViewModel instance) {
      BaseViewModelInjector.injectErrorManager(instance, createErrorManager());
      return instance;
    }

    private ProfileSharedViewModel injectProfileSharedViewModel(ProfileSharedViewModel instance) {
      BaseViewModelInjector.injectErrorManager(instance, createErrorManager());
      return instance;
    }

    private ResetPasswordViewModel injectResetPasswordViewModel(ResetPasswordViewModel instance) {
      BaseViewModelInjector.injectErrorManager(instance, createErrorManager());
      return instance;
    }

    private SignupViewModel injectSignupViewModel(SignupViewModel instance) {
      BaseViewModelInjector.injectErrorManager(instance, createErrorManager());
      return instance;
    }

    private VerifyMobileViewModel injectVerifyMobileViewModel(VerifyMobileViewModel instance) {
      BaseViewModelInjector.injectErrorManager(instance, createErrorManager());
      return instance;
    }

    private WithdrawViewModel injectWithdrawViewModel(WithdrawViewModel instance) {
      BaseViewModelInjector.injectErrorManager(instance, createErrorManager());
      return instance;
    }

    /**
     * Maps each ViewModel's fully qualified class name to its provider. The raw Provider casts let
     * providers of different types share one Map. builderWithExpectedSize(17) only presizes the
     * builder, and build() throws IllegalArgumentException if a key appears twice, so new names
     * must stay unique. Since the providers do not cache, each get() through this map yields a new
     * ViewModel.
     */
    @Override
    public Map getHiltViewModelMap() {
      return ImmutableMap.builderWithExpectedSize(17).put("com.eldefen.poker.viewmodel.AppUpdateViewModel", ((Provider) appUpdateViewModelProvider)).put("com.eldefen.poker.viewmodel.AvatarViewModel", ((Provider) avatarViewModelProvider)).put("com.eldefen.poker.view.fragments.DocumentVerificationViewModel", ((Provider) documentVerificationViewModelProvider)).put("com.eldefen.poker.viewmodel.ForgetPasswordViewModel", ((Provider) forgetPasswordViewModelProvider)).put("com.eldefen.poker.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.eldefen.poker.viewmodel.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.eldefen.poker.MainViewModel", ((Provider) mainViewModelProvider)).put("com.eldefen.poker.myprofile.MyProfileActivityViewModel", ((Provider) myProfileActivityViewModelProvider)).put("com.eldefen.poker.viewmodel.PaymentStatusViewModel", ((Provider) paymentStatusViewModelProvider)).put("com.eldefen.poker.viewmodel.PaytmViewModel", ((Provider) paytmViewModelProvider)).put("com.eldefen.poker.myprofile.PersonalDetailsViewModel", ((Provider) personalDetailsViewModelProvider)).put("com.eldefen.poker.view.fragments.PersonalDetailsViewModel", ((Provider) fragmentPersonalDetailsViewModelProvider)).put("com.eldefen.poker.view.fragments.ProfileSharedViewModel", ((Provider) profileSharedViewModelProvider)).put("com.eldefen.poker.viewmodel.ResetPasswordViewModel", ((Provider) resetPasswordViewModelProvider)).put("com.eldefen.poker.viewmodel.SignupViewModel", ((Provider) signupViewModelProvider)).put("com.eldefen.poker.viewmodel.VerifyMobileViewModel", ((Provider) verifyMobileViewModelProvider)).put("com.eldefen.poker.view.fragments.WithdrawViewModel", ((Provider) withdrawViewModelProvider)).build();
    }

    /**
     * Serves every ViewModel binding of this scope from one class. The id fixed at construction
     * selects the recipe in get(), and every call constructs a new object.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ViewModelComponentImpl viewModelComponentImpl;

      /**
       * Index into the switch in get(). Valid values are 0 to 16.
       */
      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case has the same shape: fetch the shared repository, pass it to the type's
        // factory, then run the result through the matching inject method. For example, id 5 takes
        // the repository from pokerApiRepositoryProvider, calls LoginViewModelFactory.create with
        // it, and returns the LoginViewModel once its ErrorManager is set.
        switch (id) {
          case 0: // com.eldefen.poker.viewmodel.AppUpdateViewModel 
          return (T) viewModelComponentImpl.injectAppUpdateViewModel(AppUpdateViewModelFactory.create(applicationComponentImpl.pokerApiRepositoryProvider.get()));

          case 1: // com.eldefen.poker.viewmodel.AvatarViewModel 
          return (T) viewModelComponentImpl.injectAvatarViewModel(AvatarViewModelFactory.create(applicationComponentImpl.pokerApiRepositoryProvider.get()));

          case 2: // com.eldefen.poker.view.fragments.DocumentVerificationViewModel 
          return (T) viewModelComponentImpl.injectDocumentVerificationViewModel(DocumentVerificationViewModelProvider.createDocumentVerificationViewModel(applicationComponentImpl.pokerApiRepositoryProvider.get()));

          case 3: // com.eldefen.poker.viewmodel.ForgetPasswordViewModel 
          return (T) viewModelComponentImpl.injectForgetPasswordViewModel(ForgetPasswordViewModelFactory.create(applicationComponentImpl.pokerApiRepositoryProvider.get()));

          case 4: // com.eldefen.poker.HomeViewModel 
          return (T) viewModelComponentImpl.injectHomeViewModel(HomeViewModelProvider.provideHomeViewModel(applicationComponentImpl.pokerApiRepositoryProvider.get()));

          case 5: // com.eldefen.poker.viewmodel.LoginViewModel 
          return (T) viewModelComponentImpl.injectLoginViewModel(LoginViewModelFactory.create(applicationComponentImpl.pokerApiRepositoryProvider.get()));

          case 6: // com.eldefen.poker.MainViewModel 
          return (T) viewModelComponentImpl.injectMainViewModel(MainViewModelProvider.provideMainViewModel(applicationComponentImpl.pokerApiRepositoryProvider.get()));

          case 7: // com.eldefen.poker.myprofile.MyProfileActivityViewModel 
          return (T) viewModelComponentImpl.injectMyProfileActivityViewModel(MyProfileActivityViewModel_ProvideFactory.provide(applicationComponentImpl.pokerApiRepositoryProvider.get()));

          case 8: // com.eldefen.poker.viewmodel.PaymentStatusViewModel 
          return (T) viewModelComponentImpl.injectPaymentStatusViewModel(PaymentStatusViewModelFactory.create(applicationComponentImpl.pokerApiRepositoryProvider.get()));

          case 9: // com.eldefen.poker.viewmodel.PaytmViewModel 
          return (T) viewModelComponentImpl.injectPaytmViewModel(PaytmViewModelFactory.create(applicationComponentImpl.pokerApiRepositoryProvider.get()));

          case 10: // com.eldefen.poker.myprofile.PersonalDetailsViewModel 
          return (T) viewModelComponentImpl.injectPersonalDetailsViewModel2(PersonalDetailsViewModel_ProvideFactory.provide(applicationComponentImpl.pokerApiRepositoryProvider.get()));

          case 11: // com.eldefen.poker.view.fragments.PersonalDetailsViewModel 
          return (T) viewModelComponentImpl.injectPersonalDetailsViewModel(PersonalDetailsViewModelProvider.createPersonalDetailsViewModel(applicationComponentImpl.pokerApiRepositoryProvider.get()));

          // The only case whose factory takes no repository, so obtaining this ViewModel does not
          // force the network chain to be built.
          case 12: // com.eldefen.poker.view.fragments.ProfileSharedViewModel 
          return (T) viewModelComponentImpl.injectProfileSharedViewModel(ProfileSharedViewModelProvider.createProfileSharedViewModel());

          case 13: // com.eldefen.poker.viewmodel.ResetPasswordViewModel 
          return (T) viewModelComponentImpl.injectResetPasswordViewModel(ResetPasswordViewModelFactory.create(applicationComponentImpl.pokerApiRepositoryProvider.get()));

          case 14: // com.eldefen.poker.viewmodel.SignupViewModel 
          return (T) viewModelComponentImpl.injectSignupViewModel(SignupViewModelFactory.create(applicationComponentImpl.pokerApiRepositoryProvider.get()));

          case 15: // com.eldefen.poker.viewmodel.VerifyMobileViewModel 
          return (T) viewModelComponentImpl.injectVerifyMobileViewModel(VerifyMobileViewModelFactory.create(applicationComponentImpl.pokerApiRepositoryProvider.get()));

          case 16: // com.eldefen.poker.view.fragments.WithdrawViewModel 
          return (T) viewModelComponentImpl.injectWithdrawViewModel(WithdrawViewModelProvider.createWithdrawViewModel(applicationComponentImpl.pokerApiRepositoryProvider.get()));

          // Reached only for an id outside 0 to 16. The offending id is carried in the error.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Middle scope between the application and activity scopes. It owns one cached
  // ActivityRetainedLifecycle and builds activity scopes beneath it.
  private static final class ActivityRetainedComponentImpl extends AppActivityRetainedComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    private Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    private ActivityRetainedComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck caches the first result, so every getActivityRetainedLifecycle call on this
      // scope returns the same object. A different retained scope gets its own object.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(applicationComponentImpl, activityRetainedComponentImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity scope built here shares this retained scope and therefore its lifecycle
      // object.
      return new ActivityComponentBuilderImpl(applicationComponentImpl, activityRetainedComponentImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * Uses the same id-switch scheme as the other providers, with a single binding at id 0.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Scope for a service. It records only the application scope and offers no bindings of its own.
  private static final class ServiceComponentImpl extends AppServiceComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ServiceComponentImpl serviceComponentImpl = this;

    private ServiceComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        Service serviceParam) {
      this.applicationComponentImpl = applicationComponentImpl;


    }
  }

  // Root scope. It holds the context module and six cached providers: the LiveDataHolder, and the
  // chain of network objects that ends in the repository.
  private static final class ApplicationComponentImpl extends AppSingletonComponent {
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference given to child builders and to each SwitchingProvider, so that they read
     * providers from this scope.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Provider fields are assigned in initialize() and read lazily. Each SwitchingProvider looks
     * them up on this object when get() runs, not when it is created.
     */
    private Provider<LiveDataHolder> liveDataHolderProvider;

    private Provider<ApiInterface> apiInterfaceProvider;

    private Provider<PokerApiRepository> pokerApiRepositoryProvider;

    private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    private Provider<OkHttpClient> httpClientProvider;

    private Provider<Retrofit> retrofitProvider;

    /**
     * Keeps the module so that createErrorMapper in each ViewModel scope can obtain the
     * application Context from it later.
     */
    private ApplicationComponentImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilderImpl(applicationComponentImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceComponentBuilderImpl(applicationComponentImpl);
    }

    @Override
    public Set getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * Each provider is wrapped in DoubleCheck, so its object is built at most once per application
     * scope and then reused. The assignment order (ids 0, 5, 4, 3, 2, 1) does not affect
     * correctness because no get() runs here; all six fields only need to be set before the first
     * lookup.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.liveDataHolderProvider = DoubleCheck.provider(new SwitchingProvider<LiveDataHolder>(applicationComponentImpl, 0));
      this.httpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(applicationComponentImpl, 5));
      this.httpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(applicationComponentImpl, 4));
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(applicationComponentImpl, 3));
      this.apiInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<ApiInterface>(applicationComponentImpl, 2));
      this.pokerApiRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PokerApiRepository>(applicationComponentImpl, 1));
    }

    /**
     * Returns without touching the App instance.
     */
    @Override
    public void injectApp(App app) {
    }

    /**
     * Application-scope variant of the id switch. initialize() wraps each instance in DoubleCheck,
     * so a given id's get() normally runs only once; calling get() on an unwrapped instance would
     * bypass that cache.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dependencies are fetched through the cached provider fields, never by calling this
        // switch directly. That way a shared object such as the OkHttpClient is built once even if
        // several bindings need it.
        switch (id) {
          case 0: // com.eldefen.poker.utils.LiveDataHolder 
          return (T) LiveDataHolderFactory.provideLiveDataHolder();

          case 1: // com.eldefen.poker.repository.PokerApiRepository 
          // On the first repository request, case 1 asks for the ApiInterface (case 2), which
          // needs Retrofit (case 3), which needs the OkHttpClient (case 4), which needs the
          // logging interceptor (case 5). The LiveDataHolder (case 0) is then fetched, unless the
          // splash-screen injection already built it. Each object is created once, and later
          // requests return the cached repository directly.
          return (T) RepositoryFactory.provideRepository(applicationComponentImpl.apiInterfaceProvider.get(), applicationComponentImpl.liveDataHolderProvider.get());

          case 2: // com.eldefen.poker.network.ApiInterface 
          return (T) ApiInterfaceFactory.provideApiInterface(applicationComponentImpl.retrofitProvider.get());

          case 3: // retrofit2.Retrofit 
          return (T) RetrofitFactory.provideRetrofit(applicationComponentImpl.httpClientProvider.get());

          case 4: // okhttp3.OkHttpClient 
          return (T) OkHttpClientFactory.provideOkHttpClient(applicationComponentImpl.httpLoggingInterceptorProvider.get());

          case 5: // okhttp3.logging.HttpLoggingInterceptor 
          return (T) LoggingInterceptorFactory.provideLoggingInterceptor();

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
