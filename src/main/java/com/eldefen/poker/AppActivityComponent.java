/*
 * Abstract type that joins the listed activity injectors with Hilt's ActivityComponent. Those
 * injectors cover home, splash, profile and the view-package activities. It also carries the entry
 * points Hilt uses to reach an activity's view-model factories and to build fragment and view
 * components below it. It has no body, so any class extending it must implement every inject
 * method. Hilt_HomeActivity and Hilt_SplashScreen cast their component to an injector on this
 * list, so an activity whose injector is missing here cannot be cast that way.
 */
package com.eldefen.poker;

import com.eldefen.poker.view.ResetPasswordActivityInjector;
import com.eldefen.poker.view.SignupActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AppActivityComponent implements HomeActivityInjector, SplashScreenInjector,
        com.eldefen.poker.myprofile.MyProfileActivityInjector,
        com.eldefen.poker.view.AadharUploadActivityInjector,
        com.eldefen.poker.view.AppUpdateActivityInjector,
        com.eldefen.poker.view.ForgetPasswordActivityInjector,
        com.eldefen.poker.view.LoginActivityInjector,
        com.eldefen.poker.view.MainActivityInjector,
        com.eldefen.poker.view.MobileNumberVerifyActivityInjector,
        com.eldefen.poker.view.PaymentActivityInjector,
        com.eldefen.poker.view.PaymentStatusActivityInjector,
        com.eldefen.poker.view.PayuMoneyActivityInjector,
        ResetPasswordActivityInjector, SignupActivityInjector, ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
}
