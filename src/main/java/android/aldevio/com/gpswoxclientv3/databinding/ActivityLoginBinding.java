/*
 * Binds the login screen, a ConstraintLayout root holding buttons, text inputs, a checkbox, a
 * SameSelectionSpinner, nested layouts and TextViews, all exposed as public final fields. inflate
 * builds the tree from R.layout.activity_login and hands it to bind, which looks up each child by
 * id in a fixed order. It aborts with an exception naming the first id it cannot find, or
 * otherwise passes every reference to the private constructor. mainLoginLayout is the exception to
 * the lookups: it is the root itself, so it and getRoot return the same object.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.aldevio.com.gpswoxclientv3.utils.custom_props.SameSelectionSpinner;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * After bind this holds the same ConstraintLayout as mainLoginLayout, so changes made through
   * either field act on the one root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar amProgressBar;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final CheckBox cbRememberMe;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayoutButtonsContainer;

  @NonNull
  public final LinearLayout linearLayoutInputs;

  @NonNull
  public final LinearLayout linearLayoutPasswordContainer;

  @NonNull
  public final LinearLayout linearLayoutServerServerContainer;

  @NonNull
  public final LinearLayout llServerSelectContainer;

  @NonNull
  public final ImageView logoimg;

  /**
   * Filled from the root view cast in bind, not from a child lookup, so it can never be the cause
   * of a missing-view exception.
   */
  @NonNull
  public final ConstraintLayout mainLoginLayout;

  @NonNull
  public final Button register;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final SameSelectionSpinner serverSelectSpinner;

  @NonNull
  public final TextView textViewAldevio;

  @NonNull
  public final TextView textViewPoweredBy;

  @NonNull
  public final TextView textViewRememberMe;

  @NonNull
  public final TextView tvDemoButton;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvManual;

  @NonNull
  public final TextView tvSupportButton;

  /**
   * Takes twenty-five positional view references, six of them LinearLayouts and seven TextViews,
   * so swapping two same-typed arguments in the call from bind still compiles but wires a field to
   * the wrong view.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar amProgressBar, @NonNull Button btnSignIn, @NonNull CheckBox cbRememberMe,
      @NonNull EditText etPassword, @NonNull EditText etUsername,
      @NonNull ImageView imageViewBackground, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayoutButtonsContainer, @NonNull LinearLayout linearLayoutInputs,
      @NonNull LinearLayout linearLayoutPasswordContainer,
      @NonNull LinearLayout linearLayoutServerServerContainer,
      @NonNull LinearLayout llServerSelectContainer, @NonNull ImageView logoimg,
      @NonNull ConstraintLayout mainLoginLayout, @NonNull Button register,
      @NonNull RelativeLayout relativeLayout, @NonNull SameSelectionSpinner serverSelectSpinner,
      @NonNull TextView textViewAldevio, @NonNull TextView textViewPoweredBy,
      @NonNull TextView textViewRememberMe, @NonNull TextView tvDemoButton,
      @NonNull TextView tvLanguage, @NonNull TextView tvManual, @NonNull TextView tvSupportButton) {
    this.rootView = rootView;
    this.amProgressBar = amProgressBar;
    this.btnSignIn = btnSignIn;
    this.cbRememberMe = cbRememberMe;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.imageViewBackground = imageViewBackground;
    this.linearLayout2 = linearLayout2;
    this.linearLayoutButtonsContainer = linearLayoutButtonsContainer;
    this.linearLayoutInputs = linearLayoutInputs;
    this.linearLayoutPasswordContainer = linearLayoutPasswordContainer;
    this.linearLayoutServerServerContainer = linearLayoutServerServerContainer;
    this.llServerSelectContainer = llServerSelectContainer;
    this.logoimg = logoimg;
    this.mainLoginLayout = mainLoginLayout;
    this.register = register;
    this.relativeLayout = relativeLayout;
    this.serverSelectSpinner = serverSelectSpinner;
    this.textViewAldevio = textViewAldevio;
    this.textViewPoweredBy = textViewPoweredBy;
    this.textViewRememberMe = textViewRememberMe;
    this.tvDemoButton = tvDemoButton;
    this.tvLanguage = tvLanguage;
    this.tvManual = tvManual;
    this.tvSupportButton = tvSupportButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not applied; pass a parent through the other
   * overload when the layout params matter.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached separately, so bind always
    // gets the inflated view rather than parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported: if etPassword and etUsername are both absent, the
   * message names etPassword because it is checked first.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Layout ids keep their snake_case form, such as am_progressBar, while fields are camelCase,
      // so an error like "<package>:id/am_progressBar" refers to the field amProgressBar.
      id = R.id.am_progressBar;
      ProgressBar amProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (amProgressBar == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.cbRememberMe;
      CheckBox cbRememberMe = ViewBindings.findChildViewById(rootView, id);
      if (cbRememberMe == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.imageView_background;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout_buttons_container;
      LinearLayout linearLayoutButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutButtonsContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout_inputs;
      LinearLayout linearLayoutInputs = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInputs == null) {
        break missingId;
      }

      id = R.id.linearLayout_password_container;
      LinearLayout linearLayoutPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPasswordContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout_server_server_container;
      LinearLayout linearLayoutServerServerContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutServerServerContainer == null) {
        break missingId;
      }

      id = R.id.llServerSelectContainer;
      LinearLayout llServerSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (llServerSelectContainer == null) {
        break missingId;
      }

      id = R.id.logoimg;
      ImageView logoimg = ViewBindings.findChildViewById(rootView, id);
      if (logoimg == null) {
        break missingId;
      }

      // Cast rather than searched for among its children, because this is the view being searched
      // from; a root that is not a ConstraintLayout throws a ClassCastException here, before the
      // remaining lookups run.
      ConstraintLayout mainLoginLayout = (ConstraintLayout) rootView;

      id = R.id.register;
      Button register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.serverSelectSpinner;
      // The layout must declare a SameSelectionSpinner for this id; a plain Spinner found here
      // fails at this assignment with a ClassCastException instead of returning null.
      SameSelectionSpinner serverSelectSpinner = ViewBindings.findChildViewById(rootView, id);
      if (serverSelectSpinner == null) {
        break missingId;
      }

      id = R.id.textView_aldevio;
      TextView textViewAldevio = ViewBindings.findChildViewById(rootView, id);
      if (textViewAldevio == null) {
        break missingId;
      }

      id = R.id.textView_powered_by;
      TextView textViewPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPoweredBy == null) {
        break missingId;
      }

      id = R.id.textView_remember_me;
      TextView textViewRememberMe = ViewBindings.findChildViewById(rootView, id);
      if (textViewRememberMe == null) {
        break missingId;
      }

      id = R.id.tvDemoButton;
      TextView tvDemoButton = ViewBindings.findChildViewById(rootView, id);
      if (tvDemoButton == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvManual;
      TextView tvManual = ViewBindings.findChildViewById(rootView, id);
      if (tvManual == null) {
        break missingId;
      }

      id = R.id.tvSupportButton;
      TextView tvSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportButton == null) {
        break missingId;
      }

      // rootView is cast again as the first argument and mainLoginLayout is passed further down,
      // so both constructor parameters receive the same object.
      return new ActivityLoginBinding((ConstraintLayout) rootView, amProgressBar, btnSignIn,
          cbRememberMe, etPassword, etUsername, imageViewBackground, linearLayout2,
          linearLayoutButtonsContainer, linearLayoutInputs, linearLayoutPasswordContainer,
          linearLayoutServerServerContainer, llServerSelectContainer, logoimg, mainLoginLayout,
          register, relativeLayout, serverSelectSpinner, textViewAldevio, textViewPoweredBy,
          textViewRememberMe, tvDemoButton, tvLanguage, tvManual, tvSupportButton);
    }
    // getResourceName turns the failed id into its full name, for example
    // "<package>:id/tvSupportButton" when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
