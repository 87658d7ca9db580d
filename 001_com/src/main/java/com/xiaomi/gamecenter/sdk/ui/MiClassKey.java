/*
 * Maps each screen key to its MiLayout subclass. createLayout builds that class by reflection,
 * which needs a public constructor taking (Context, Intent) in every listed layout.
 */
package com.xiaomi.gamecenter.sdk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.xiaomi.gamecenter.sdk.ui.actlayouot.ViewOverseasLoginLayout;
import com.xiaomi.gamecenter.sdk.ui.actlayouot.ViewSelectAccount;
import com.xiaomi.gamecenter.sdk.ui.actlayouot.ViewSelectBindingMethod;
import com.xiaomi.gamecenter.sdk.ui.paymentlayout.ViewPaymentLayouty;

import java.lang.reflect.InvocationTargetException;

/**
 * The SDK's screens, each naming the MiLayout that MiActivity shows for it.
 */
public enum MiClassKey {
    LOGIN(ViewSelectBindingMethod.class),
    SELECT_ACCOUNT(ViewSelectAccount.class),
    XSOLLA_PAY(ViewPaymentLayouty.class),
    OVERSEAS_LOGIN(ViewOverseasLoginLayout.class);

    private final Class<? extends MiLayout> layoutClass;

    MiClassKey(Class<? extends MiLayout> layoutClass) {
        this.layoutClass = layoutClass;
    }

    final MiLayout createLayout(Activity activity, Intent intent) {
        try {
            // getConstructor finds only public constructors whose parameter types are exactly
            // these.
            return layoutClass.getConstructor(Context.class, Intent.class).newInstance(activity, intent);
        } catch (InvocationTargetException e) {
            // A RuntimeException thrown inside the layout's constructor is rethrown unchanged.
            // Checked exceptions and Errors are wrapped in IllegalStateException.
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (Exception e) {
            // Covers a missing constructor, an abstract class or denied access, all rethrown as
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
