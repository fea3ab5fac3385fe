/*
 * Holds typed references to the sixteen views of the sign-in layout, namely the input fields with
 * their TextInputLayout wrappers, the remember-me box, the login controls, the progress overlay
 * and the bottom navigation bar, plus the color string that a subclass binds. A subclass maps the
 * layout and passes the views to the constructor, which only stores them in the final fields. The
 * inflate overloads and bind create or attach a binding for R.layout.activity_login.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;

import com.example.ft.ireportsmain.R;

/**
 * Binding for activity_login: the sign-in form, its progress overlay and the bottom navigation.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final EditText companySignIn;
    @NonNull
    public final TextView fPowered;
    @NonNull
    public final TextView forgetPassword;
    @NonNull
    public final TextInputLayout inputLayoutCompanySignIn;
    @NonNull
    public final TextInputLayout layoutUserNameSignIn;
    @NonNull
    public final TextInputLayout layoutpasswordSignIn;
    /**
     * Container around loginBtn, kept separate from the button itself.
     */
    @NonNull
    public final LinearLayout linearLoginBtn;
    @NonNull
    public final BottomNavigationView loginBottomNavigation;
    @NonNull
    public final TextView loginBtn;
    @NonNull
    public final ImageView logoLogin;
    @NonNull
    public final RelativeLayout mainContainer;
    @NonNull
    public final EditText passwordSignIn;
    /**
     * Container of the overlay; progressLoading is the bar itself, which the subclass tints.
     */
    @NonNull
    public final RelativeLayout progressContainer;
    @NonNull
    public final ProgressBar progressLoading;
    @NonNull
    public final CheckBox rememberMe;
    @NonNull
    public final EditText userNameSignIn;
    /**
     * Holds the last value passed to setColor; ActivityLoginBindingImpl parses it into the link
     * color and the progress tint.
     */
    @Bindable
    protected String mColor;

    /**
     * Arguments arrive in the same order as the fields; ActivityLoginBindingImpl takes them from
     * its slot array, for example companySignIn from slot 5 and mainContainer, the root, from slot
     * 0.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText companySignIn,
        TextView fPowered,
        TextView forgetPassword,
        TextInputLayout inputLayoutCompanySignIn,
        TextInputLayout layoutUserNameSignIn,
        TextInputLayout layoutpasswordSignIn,
        LinearLayout linearLoginBtn,
        BottomNavigationView loginBottomNavigation,
        TextView loginBtn,
        ImageView logoLogin,
        RelativeLayout mainContainer,
        EditText passwordSignIn,
        RelativeLayout progressContainer,
        ProgressBar progressLoading,
        CheckBox rememberMe,
        EditText userNameSignIn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companySignIn = companySignIn;
        this.fPowered = fPowered;
        this.forgetPassword = forgetPassword;
        this.inputLayoutCompanySignIn = inputLayoutCompanySignIn;
        this.layoutUserNameSignIn = layoutUserNameSignIn;
        this.layoutpasswordSignIn = layoutpasswordSignIn;
        this.linearLoginBtn = linearLoginBtn;
        this.loginBottomNavigation = loginBottomNavigation;
        this.loginBtn = loginBtn;
        this.logoLogin = logoLogin;
        this.mainContainer = mainContainer;
        this.passwordSignIn = passwordSignIn;
        this.progressContainer = progressContainer;
        this.progressLoading = progressLoading;
        this.rememberMe = rememberMe;
        this.userNameSignIn = userNameSignIn;
    }

    /**
     * ActivityLoginBindingImpl stores the value and requests a rebind, so nothing is redrawn
     * immediately.
     */
    public abstract void setColor(@Nullable String Color);

    @Nullable
    public String getColor() {
        // Returns the stored string unparsed, or null if setColor was never called.
        return mColor;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root supplies layout params and becomes the parent only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }
    public static ActivityLoginBinding bind(@NonNull View view) {
        // The view must be the root of activity_login, and the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
