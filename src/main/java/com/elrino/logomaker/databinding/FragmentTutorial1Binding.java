/*
 * Declares typed fields and factory methods for the fragment_tutorial_1 layout, which has no bound
 * variables. The fields hold the parent and two native containers (above and under), their frames,
 * an image, a next text and a content text, plus two nested LoadSmallNativeAdsBinding instances
 * named shimmerAbove and shimmerUnder. inflate and bind all pass the layout id to ViewDataBinding,
 * and the object returned is the concrete subclass that fills these fields in its constructor.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;

public abstract class FragmentTutorial1Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNativeAbove;

  @NonNull
  public final ConstraintLayout clNativeUnder;

  @NonNull
  public final ConstraintLayout ctlParent;

  @NonNull
  public final FrameLayout flNativeAbove;

  @NonNull
  public final FrameLayout flNativeUnder;

  @NonNull
  public final FrameLayout frBottom;

  @NonNull
  public final ImageView imgTutorial;

  /**
   * Holds a nested binding rather than a view; the subclass registers it as a child so its
   * rebinding runs with this one.
   */
  @NonNull
  public final LoadSmallNativeAdsBinding shimmerAbove;

  /**
   * Second nested binding of the same layout type, kept separate from shimmerAbove so each has its
   * own state.
   */
  @NonNull
  public final LoadSmallNativeAdsBinding shimmerUnder;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView txtContent;

  /**
   * The subclass passes in each reference already cast from its mapped slot array, and each is
   * assigned once to a final field.
   */
  protected FragmentTutorial1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNativeAbove, ConstraintLayout clNativeUnder, ConstraintLayout ctlParent,
      FrameLayout flNativeAbove, FrameLayout flNativeUnder, FrameLayout frBottom,
      ImageView imgTutorial, LoadSmallNativeAdsBinding shimmerAbove,
      LoadSmallNativeAdsBinding shimmerUnder, TextView tvNext, TextView txtContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNativeAbove = clNativeAbove;
    this.clNativeUnder = clNativeUnder;
    this.ctlParent = ctlParent;
    this.flNativeAbove = flNativeAbove;
    this.flNativeUnder = flNativeUnder;
    this.frBottom = frBottom;
    this.imgTutorial = imgTutorial;
    this.shimmerAbove = shimmerAbove;
    this.shimmerUnder = shimmerUnder;
    this.tvNext = tvNext;
    this.txtContent = txtContent;
  }

  @NonNull
  public static FragmentTutorial1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTutorial1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorial1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with a null root it is not
    // attached.
    return ViewDataBinding.<FragmentTutorial1Binding>inflateInternal(inflater, R.layout.fragment_tutorial_1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTutorial1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the result to a hierarchy.
    return ViewDataBinding.<FragmentTutorial1Binding>inflateInternal(inflater, R.layout.fragment_tutorial_1, null, false, component);
  }

  public static FragmentTutorial1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorial1Binding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from fragment_tutorial_1 and casts the result
    // to this type.
    return (FragmentTutorial1Binding)bind(component, view, R.layout.fragment_tutorial_1);
  }
}
