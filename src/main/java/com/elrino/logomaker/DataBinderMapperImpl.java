/*
 * Maps Android layout resource ids and root-view tags to the ViewDataBinding classes for 61 bound
 * layouts. getDataBinder turns a resource id into a dense local id from 1 to 61 through
 * INTERNAL_LAYOUT_ID_LOOKUP and reads the root view's tag. It then sends ids 1 to 50 to
 * internalGetViewDataBinding0 and ids 51 to 61 to internalGetViewDataBinding1, and each checks the
 * tag string exactly before constructing the binding. getLayoutId goes the other way, from tag
 * string to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns
 * binding-variable ids into names through InnerBrLookup. The lookup tables and the two switches
 * must list the same layouts with matching constants and tag strings, and collectDependencies
 * hands back three further mappers.
 */
package com.elrino.logomaker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.databinding.ActivityAddPictureBindingImpl;
import com.elrino.logomaker.databinding.ActivityCameraBindingImpl;
import com.elrino.logomaker.databinding.ActivityCropPhotoBindingImpl;
import com.elrino.logomaker.databinding.ActivityDrawBindingImpl;
import com.elrino.logomaker.databinding.ActivityEraserPhotoBindingImpl;
import com.elrino.logomaker.databinding.ActivityGraphicBindingImpl;
import com.elrino.logomaker.databinding.ActivityLayerBindingImpl;
import com.elrino.logomaker.databinding.ActivityLogoEditorBindingImpl;
import com.elrino.logomaker.databinding.ActivityLogoOnPhotoBindingImpl;
import com.elrino.logomaker.databinding.ActivityMainBindingImpl;
import com.elrino.logomaker.databinding.ActivityNewSaveLogoBindingImpl;
import com.elrino.logomaker.databinding.ActivityPolicyBindingImpl;
import com.elrino.logomaker.databinding.ActivityProgressDownloadBindingImpl;
import com.elrino.logomaker.databinding.ActivitySaveLogoBindingImpl;
import com.elrino.logomaker.databinding.ActivitySeeMoreTemplateBindingImpl;
import com.elrino.logomaker.databinding.ActivitySubscriptionBindingImpl;
import com.elrino.logomaker.databinding.ActivityTutorialBindingImpl;
import com.elrino.logomaker.databinding.BackgroundMenuOptionBindingImpl;
import com.elrino.logomaker.databinding.DialogAddTextBindingImpl;
import com.elrino.logomaker.databinding.DialogBottomSheetSeekbarBindingImpl;
import com.elrino.logomaker.databinding.DialogChooseLanguageBindingImpl;
import com.elrino.logomaker.databinding.DialogColorPickerStyleBindingImpl;
import com.elrino.logomaker.databinding.DialogConfirmBindingImpl;
import com.elrino.logomaker.databinding.DialogDiscardBindingImpl;
import com.elrino.logomaker.databinding.DialogEditTextBindingImpl;
import com.elrino.logomaker.databinding.DialogExitAppBindingImpl;
import com.elrino.logomaker.databinding.DialogNotificationSubBindingImpl;
import com.elrino.logomaker.databinding.DialogSaveAsBindingImpl;
import com.elrino.logomaker.databinding.DialogTextCurvedBindingImpl;
import com.elrino.logomaker.databinding.DrawMenuOptionBindingImpl;
import com.elrino.logomaker.databinding.FragmentCrossEditBindingImpl;
import com.elrino.logomaker.databinding.FragmentFreeEditBindingImpl;
import com.elrino.logomaker.databinding.FragmentGraphicItemBindingImpl;
import com.elrino.logomaker.databinding.FragmentHomeBindingImpl;
import com.elrino.logomaker.databinding.FragmentHomeV1BindingImpl;
import com.elrino.logomaker.databinding.FragmentNewHomeBindingImpl;
import com.elrino.logomaker.databinding.FragmentNewsBindingImpl;
import com.elrino.logomaker.databinding.FragmentProfileBindingImpl;
import com.elrino.logomaker.databinding.FragmentProjectBindingImpl;
import com.elrino.logomaker.databinding.FragmentRepeatEditBindingImpl;
import com.elrino.logomaker.databinding.FragmentTutorial1BindingImpl;
import com.elrino.logomaker.databinding.FragmentTutorial2BindingImpl;
import com.elrino.logomaker.databinding.FragmentTutorial3BindingImpl;
import com.elrino.logomaker.databinding.GraphicLayoutBindingImpl;
import com.elrino.logomaker.databinding.GraphicMenuOptionBindingImpl;
import com.elrino.logomaker.databinding.ItemFooterBarBindingImpl;
import com.elrino.logomaker.databinding.ItemGraphicIconBindingImpl;
import com.elrino.logomaker.databinding.ItemLanguageBindingImpl;
import com.elrino.logomaker.databinding.ItemLayerBindingImpl;
import com.elrino.logomaker.databinding.ItemNewsBindingImpl;
import com.elrino.logomaker.databinding.ItemProjectBindingImpl;
import com.elrino.logomaker.databinding.LayoutContainerNativeOnboardBindingImpl;
import com.elrino.logomaker.databinding.LayoutLoadingNativeMediumBindingImpl;
import com.elrino.logomaker.databinding.LoadFbLargeNativeBindingImpl;
import com.elrino.logomaker.databinding.LoadNativeOnboardBindingImpl;
import com.elrino.logomaker.databinding.LoadSmallNativeAdsBindingImpl;
import com.elrino.logomaker.databinding.OptionScaleTypeBindingImpl;
import com.elrino.logomaker.databinding.PhotoOptionLayoutBindingImpl;
import com.elrino.logomaker.databinding.PopMenuFlipBindingImpl;
import com.elrino.logomaker.databinding.TextMenuOptionBindingImpl;
import com.elrino.logomaker.databinding.ToolBarMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static, written only in static initializers and only
 * read afterwards, so separate instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids run from 1 to 61 with no gaps, in alphabetical order of the layout names. 0
   * is never used because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads
   * 0 as "not one of these layouts". A new layout needs a unique positive number here, an entry in
   * both lookup tables, and a case in the helper that its bucket (id-1)/50 selects.
   */
  private static final int LAYOUT_ACTIVITYADDPICTURE = 1;

  private static final int LAYOUT_ACTIVITYCAMERA = 2;

  private static final int LAYOUT_ACTIVITYCROPPHOTO = 3;

  private static final int LAYOUT_ACTIVITYDRAW = 4;

  private static final int LAYOUT_ACTIVITYERASERPHOTO = 5;

  private static final int LAYOUT_ACTIVITYGRAPHIC = 6;

  private static final int LAYOUT_ACTIVITYLAYER = 7;

  private static final int LAYOUT_ACTIVITYLOGOEDITOR = 8;

  private static final int LAYOUT_ACTIVITYLOGOONPHOTO = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYNEWSAVELOGO = 11;

  private static final int LAYOUT_ACTIVITYPOLICY = 12;

  private static final int LAYOUT_ACTIVITYPROGRESSDOWNLOAD = 13;

  private static final int LAYOUT_ACTIVITYSAVELOGO = 14;

  private static final int LAYOUT_ACTIVITYSEEMORETEMPLATE = 15;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 16;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 17;

  /**
   * Ids 1 to 17 are the activity_* layouts. From 18 onward come the menu, dialog, fragment, item
   * and other layouts, still in name order.
   */
  private static final int LAYOUT_BACKGROUNDMENUOPTION = 18;

  private static final int LAYOUT_DIALOGADDTEXT = 19;

  private static final int LAYOUT_DIALOGBOTTOMSHEETSEEKBAR = 20;

  /**
   * Ids 19 to 29 are the dialog_* layouts, so the dialog cases form one contiguous run in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGCHOOSELANGUAGE = 21;

  private static final int LAYOUT_DIALOGCOLORPICKERSTYLE = 22;

  private static final int LAYOUT_DIALOGCONFIRM = 23;

  private static final int LAYOUT_DIALOGDISCARD = 24;

  private static final int LAYOUT_DIALOGEDITTEXT = 25;

  private static final int LAYOUT_DIALOGEXITAPP = 26;

  private static final int LAYOUT_DIALOGNOTIFICATIONSUB = 27;

  private static final int LAYOUT_DIALOGSAVEAS = 28;

  private static final int LAYOUT_DIALOGTEXTCURVED = 29;

  private static final int LAYOUT_DRAWMENUOPTION = 30;

  /**
   * Ids 31 to 43 are the fragment_* layouts.
   */
  private static final int LAYOUT_FRAGMENTCROSSEDIT = 31;

  private static final int LAYOUT_FRAGMENTFREEEDIT = 32;

  private static final int LAYOUT_FRAGMENTGRAPHICITEM = 33;

  private static final int LAYOUT_FRAGMENTHOME = 34;

  private static final int LAYOUT_FRAGMENTHOMEV1 = 35;

  private static final int LAYOUT_FRAGMENTNEWHOME = 36;

  private static final int LAYOUT_FRAGMENTNEWS = 37;

  private static final int LAYOUT_FRAGMENTPROFILE = 38;

  private static final int LAYOUT_FRAGMENTPROJECT = 39;

  private static final int LAYOUT_FRAGMENTREPEATEDIT = 40;

  private static final int LAYOUT_FRAGMENTTUTORIAL1 = 41;

  private static final int LAYOUT_FRAGMENTTUTORIAL2 = 42;

  private static final int LAYOUT_FRAGMENTTUTORIAL3 = 43;

  private static final int LAYOUT_GRAPHICLAYOUT = 44;

  private static final int LAYOUT_GRAPHICMENUOPTION = 45;

  private static final int LAYOUT_ITEMFOOTERBAR = 46;

  private static final int LAYOUT_ITEMGRAPHICICON = 47;

  private static final int LAYOUT_ITEMLANGUAGE = 48;

  private static final int LAYOUT_ITEMLAYER = 49;

  /**
   * 50 is the last id in bucket 0, because (50-1)/50 = 0. item_news is therefore handled by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ITEMNEWS = 50;

  /**
   * 51 starts bucket 1, because (51-1)/50 = 1. item_project and every later id up to 61 go to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMPROJECT = 51;

  private static final int LAYOUT_LAYOUTCONTAINERNATIVEONBOARD = 52;

  private static final int LAYOUT_LAYOUTLOADINGNATIVEMEDIUM = 53;

  private static final int LAYOUT_LOADFBLARGENATIVE = 54;

  private static final int LAYOUT_LOADNATIVEONBOARD = 55;

  private static final int LAYOUT_LOADSMALLNATIVEADS = 56;

  private static final int LAYOUT_OPTIONSCALETYPE = 57;

  private static final int LAYOUT_PHOTOOPTIONLAYOUT = 58;

  private static final int LAYOUT_POPMENUFLIP = 59;

  private static final int LAYOUT_TEXTMENUOPTION = 60;

  /**
   * 61 is both the highest local id and the number of bound layouts, which matches the initial
   * capacities given to the two layout tables.
   */
  private static final int LAYOUT_TOOLBARMAIN = 61;

  /**
   * Translates an R.layout resource id into one of the local ids above. Keys are resource ids
   * assigned outside this class, so they are large and sparse. A lookup of an id that was never
   * put here returns 0, which is below every stored value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // Runs once when the class is initialized. Each put pairs one R.layout id with its local
    // constant, and each layout appears once, so no later put overwrites an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_picture, LAYOUT_ACTIVITYADDPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_photo, LAYOUT_ACTIVITYCROPPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw, LAYOUT_ACTIVITYDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eraser_photo, LAYOUT_ACTIVITYERASERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_graphic, LAYOUT_ACTIVITYGRAPHIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_layer, LAYOUT_ACTIVITYLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logo_editor, LAYOUT_ACTIVITYLOGOEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logo_on_photo, LAYOUT_ACTIVITYLOGOONPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_save_logo, LAYOUT_ACTIVITYNEWSAVELOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy, LAYOUT_ACTIVITYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_progress_download, LAYOUT_ACTIVITYPROGRESSDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_logo, LAYOUT_ACTIVITYSAVELOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_see_more_template, LAYOUT_ACTIVITYSEEMORETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.background_menu_option, LAYOUT_BACKGROUNDMENUOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_text, LAYOUT_DIALOGADDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_seekbar, LAYOUT_DIALOGBOTTOMSHEETSEEKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_language, LAYOUT_DIALOGCHOOSELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_color_picker_style, LAYOUT_DIALOGCOLORPICKERSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_discard, LAYOUT_DIALOGDISCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_text, LAYOUT_DIALOGEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_app, LAYOUT_DIALOGEXITAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification_sub, LAYOUT_DIALOGNOTIFICATIONSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_as, LAYOUT_DIALOGSAVEAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_text_curved, LAYOUT_DIALOGTEXTCURVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.draw_menu_option, LAYOUT_DRAWMENUOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cross_edit, LAYOUT_FRAGMENTCROSSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_edit, LAYOUT_FRAGMENTFREEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_graphic_item, LAYOUT_FRAGMENTGRAPHICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_v1, LAYOUT_FRAGMENTHOMEV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_home, LAYOUT_FRAGMENTNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project, LAYOUT_FRAGMENTPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_repeat_edit, LAYOUT_FRAGMENTREPEATEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_1, LAYOUT_FRAGMENTTUTORIAL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_2, LAYOUT_FRAGMENTTUTORIAL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_3, LAYOUT_FRAGMENTTUTORIAL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.graphic_layout, LAYOUT_GRAPHICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.graphic_menu_option, LAYOUT_GRAPHICMENUOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footer_bar, LAYOUT_ITEMFOOTERBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_graphic_icon, LAYOUT_ITEMGRAPHICICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layer, LAYOUT_ITEMLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    // item_project is the first entry whose local id lands in bucket 1. It and every put after it
    // are served by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project, LAYOUT_ITEMPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_container_native_onboard, LAYOUT_LAYOUTCONTAINERNATIVEONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_native_medium, LAYOUT_LAYOUTLOADINGNATIVEMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_fb_large_native, LAYOUT_LOADFBLARGENATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_native_onboard, LAYOUT_LOADNATIVEONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_small_native_ads, LAYOUT_LOADSMALLNATIVEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_scale_type, LAYOUT_OPTIONSCALETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_option_layout, LAYOUT_PHOTOOPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_menu_flip, LAYOUT_POPMENUFLIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_menu_option, LAYOUT_TEXTMENUOPTION);
    // Last entry. The table must hold exactly the layouts that have switch cases. A layout absent
    // from this table makes getDataBinder return null even if it has a case. A local id present
    // here without a case makes its helper fall through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar_main, LAYOUT_TOOLBARMAIN);
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case accepts only the one tag string written
   * for its layout, and then constructs that layout's binding class over the given view and
   * component. Any other tag throws IllegalArgumentException naming the layout and the tag
   * received. An id outside this range has no case and falls through to the null return.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example: a view inflated from activity_add_picture arrives with local id 1. If its root
      // tag equals the string below, an ActivityAddPictureBindingImpl is built over it.
      case  LAYOUT_ACTIVITYADDPICTURE: {
        // Calling equals on the literal tolerates a null tag, though getDataBinder has already
        // rejected one. A tag that is not a String, or differs in any character, never matches.
        if ("layout/activity_add_picture_0".equals(tag)) {
          return new ActivityAddPictureBindingImpl(component, view);
        }
        // Reached when the view came with this layout's id but carries another tag. For example, a
        // root tagged for activity_camera but passed with activity_add_picture's id fails here
        // instead of being bound with the wrong class.
        throw new IllegalArgumentException("The tag for activity_add_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERA: {
        if ("layout/activity_camera_0".equals(tag)) {
          return new ActivityCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCROPPHOTO: {
        if ("layout/activity_crop_photo_0".equals(tag)) {
          return new ActivityCropPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crop_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRAW: {
        if ("layout/activity_draw_0".equals(tag)) {
          return new ActivityDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYERASERPHOTO: {
        if ("layout/activity_eraser_photo_0".equals(tag)) {
          return new ActivityEraserPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_eraser_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGRAPHIC: {
        if ("layout/activity_graphic_0".equals(tag)) {
          return new ActivityGraphicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_graphic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAYER: {
        if ("layout/activity_layer_0".equals(tag)) {
          return new ActivityLayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_layer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGOEDITOR: {
        if ("layout/activity_logo_editor_0".equals(tag)) {
          return new ActivityLogoEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logo_editor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGOONPHOTO: {
        if ("layout/activity_logo_on_photo_0".equals(tag)) {
          return new ActivityLogoOnPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logo_on_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSAVELOGO: {
        if ("layout/activity_new_save_logo_0".equals(tag)) {
          return new ActivityNewSaveLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_save_logo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOLICY: {
        if ("layout/activity_policy_0".equals(tag)) {
          return new ActivityPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROGRESSDOWNLOAD: {
        if ("layout/activity_progress_download_0".equals(tag)) {
          return new ActivityProgressDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_progress_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAVELOGO: {
        if ("layout/activity_save_logo_0".equals(tag)) {
          return new ActivitySaveLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save_logo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEEMORETEMPLATE: {
        if ("layout/activity_see_more_template_0".equals(tag)) {
          return new ActivitySeeMoreTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_see_more_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTION: {
        if ("layout/activity_subscription_0".equals(tag)) {
          return new ActivitySubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTUTORIAL: {
        if ("layout/activity_tutorial_0".equals(tag)) {
          return new ActivityTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
      }
      // Id 18 is the first layout whose name does not start with activity_. It keeps the same
      // check-then-construct pattern, and its tag is again "layout/" plus the layout name plus
      // "_0".
      case  LAYOUT_BACKGROUNDMENUOPTION: {
        if ("layout/background_menu_option_0".equals(tag)) {
          return new BackgroundMenuOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for background_menu_option is invalid. Received: " + tag);
      }
      // First of the eleven dialog cases, ids 19 to 29. Each case compares against its own tag
      // only, so two dialogs can never share a binding class through this switch.
      case  LAYOUT_DIALOGADDTEXT: {
        if ("layout/dialog_add_text_0".equals(tag)) {
          return new DialogAddTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_text is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSHEETSEEKBAR: {
        if ("layout/dialog_bottom_sheet_seekbar_0".equals(tag)) {
          return new DialogBottomSheetSeekbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_seekbar is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSELANGUAGE: {
        if ("layout/dialog_choose_language_0".equals(tag)) {
          return new DialogChooseLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_language is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOLORPICKERSTYLE: {
        if ("layout/dialog_color_picker_style_0".equals(tag)) {
          return new DialogColorPickerStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_color_picker_style is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRM: {
        if ("layout/dialog_confirm_0".equals(tag)) {
          return new DialogConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDISCARD: {
        if ("layout/dialog_discard_0".equals(tag)) {
          return new DialogDiscardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_discard is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITTEXT: {
        if ("layout/dialog_edit_text_0".equals(tag)) {
          return new DialogEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXITAPP: {
        if ("layout/dialog_exit_app_0".equals(tag)) {
          return new DialogExitAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exit_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTIFICATIONSUB: {
        if ("layout/dialog_notification_sub_0".equals(tag)) {
          return new DialogNotificationSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notification_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSAVEAS: {
        if ("layout/dialog_save_as_0".equals(tag)) {
          return new DialogSaveAsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_save_as is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTEXTCURVED: {
        if ("layout/dialog_text_curved_0".equals(tag)) {
          return new DialogTextCurvedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_text_curved is invalid. Received: " + tag);
      }
      // draw_menu_option is id 30, which falls between the dialogs and the fragments in name
      // order.
      case  LAYOUT_DRAWMENUOPTION: {
        if ("layout/draw_menu_option_0".equals(tag)) {
          return new DrawMenuOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for draw_menu_option is invalid. Received: " + tag);
      }
      // Ids 31 to 43 are fragments. fragment_home (34) and fragment_home_v1 (35) have separate
      // entries and tags, so a view from one cannot be bound as the other.
      case  LAYOUT_FRAGMENTCROSSEDIT: {
        if ("layout/fragment_cross_edit_0".equals(tag)) {
          return new FragmentCrossEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cross_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFREEEDIT: {
        if ("layout/fragment_free_edit_0".equals(tag)) {
          return new FragmentFreeEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_free_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGRAPHICITEM: {
        if ("layout/fragment_graphic_item_0".equals(tag)) {
          return new FragmentGraphicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_graphic_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEV1: {
        if ("layout/fragment_home_v1_0".equals(tag)) {
          return new FragmentHomeV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWHOME: {
        if ("layout/fragment_new_home_0".equals(tag)) {
          return new FragmentNewHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECT: {
        if ("layout/fragment_project_0".equals(tag)) {
          return new FragmentProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPEATEDIT: {
        if ("layout/fragment_repeat_edit_0".equals(tag)) {
          return new FragmentRepeatEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_repeat_edit is invalid. Received: " + tag);
      }
      // The three tutorial fragments, ids 41 to 43, differ only in the digit before the trailing
      // _0 of their tags. The full-string equals check is what keeps them apart.
      case  LAYOUT_FRAGMENTTUTORIAL1: {
        if ("layout/fragment_tutorial_1_0".equals(tag)) {
          return new FragmentTutorial1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTUTORIAL2: {
        if ("layout/fragment_tutorial_2_0".equals(tag)) {
          return new FragmentTutorial2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTUTORIAL3: {
        if ("layout/fragment_tutorial_3_0".equals(tag)) {
          return new FragmentTutorial3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial_3 is invalid. Received: " + tag);
      }
      // Ids 44 and 45 are graphic_layout and graphic_menu_option.
      case  LAYOUT_GRAPHICLAYOUT: {
        if ("layout/graphic_layout_0".equals(tag)) {
          return new GraphicLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for graphic_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_GRAPHICMENUOPTION: {
        if ("layout/graphic_menu_option_0".equals(tag)) {
          return new GraphicMenuOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for graphic_menu_option is invalid. Received: " + tag);
      }
      // Ids 46 to 50 are the item_* layouts handled by this method. item_project, the sixth item
      // layout, is id 51 and is handled by internalGetViewDataBinding1.
      case  LAYOUT_ITEMFOOTERBAR: {
        if ("layout/item_footer_bar_0".equals(tag)) {
          return new ItemFooterBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_footer_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRAPHICICON: {
        if ("layout/item_graphic_icon_0".equals(tag)) {
          return new ItemGraphicIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_graphic_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGE: {
        if ("layout/item_language_0".equals(tag)) {
          return new ItemLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYER: {
        if ("layout/item_layer_0".equals(tag)) {
          return new ItemLayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layer is invalid. Received: " + tag);
      }
      // Last case in this method: id 50, the upper end of bucket 0.
      case  LAYOUT_ITEMNEWS: {
        if ("layout/item_news_0".equals(tag)) {
          return new ItemNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
      }
    }
    // Every id from 1 to 50 has a case above, so this return is reached only with an id outside
    // that range. getDataBinder never passes such an id here.
    return null;
  }

  /**
   * Builds the binding for local ids 51 to 61 in the same way as internalGetViewDataBinding0. An
   * exact tag match constructs the binding, a mismatch throws IllegalArgumentException, and an id
   * with no case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 51 is the first case of bucket 1, since (51-1)/50 = 1.
      case  LAYOUT_ITEMPROJECT: {
        if ("layout/item_project_0".equals(tag)) {
          return new ItemProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project is invalid. Received: " + tag);
      }
      // Ids 52 to 56 follow in name order: two layout_* and three load_* layouts, each checked
      // against its own tag.
      case  LAYOUT_LAYOUTCONTAINERNATIVEONBOARD: {
        if ("layout/layout_container_native_onboard_0".equals(tag)) {
          return new LayoutContainerNativeOnboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_container_native_onboard is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOADINGNATIVEMEDIUM: {
        if ("layout/layout_loading_native_medium_0".equals(tag)) {
          return new LayoutLoadingNativeMediumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading_native_medium is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADFBLARGENATIVE: {
        if ("layout/load_fb_large_native_0".equals(tag)) {
          return new LoadFbLargeNativeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for load_fb_large_native is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADNATIVEONBOARD: {
        if ("layout/load_native_onboard_0".equals(tag)) {
          return new LoadNativeOnboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for load_native_onboard is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADSMALLNATIVEADS: {
        if ("layout/load_small_native_ads_0".equals(tag)) {
          return new LoadSmallNativeAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for load_small_native_ads is invalid. Received: " + tag);
      }
      // Ids 57 to 61 close the table: option_scale_type, photo_option_layout, pop_menu_flip,
      // text_menu_option and tool_bar_main.
      case  LAYOUT_OPTIONSCALETYPE: {
        if ("layout/option_scale_type_0".equals(tag)) {
          return new OptionScaleTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for option_scale_type is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTOOPTIONLAYOUT: {
        if ("layout/photo_option_layout_0".equals(tag)) {
          return new PhotoOptionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_option_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPMENUFLIP: {
        if ("layout/pop_menu_flip_0".equals(tag)) {
          return new PopMenuFlipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_menu_flip is invalid. Received: " + tag);
      }
      case  LAYOUT_TEXTMENUOPTION: {
        if ("layout/text_menu_option_0".equals(tag)) {
          return new TextMenuOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_menu_option is invalid. Received: " + tag);
      }
      // Id 61 is the last case. INTERNAL_LAYOUT_ID_LOOKUP never yields a higher id, so no larger
      // value reaches this switch.
      case  LAYOUT_TOOLBARMAIN: {
        if ("layout/tool_bar_main_0".equals(tag)) {
          return new ToolBarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_bar_main is invalid. Received: " + tag);
      }
    }
    // Every id from 51 to 61 has a case above, so getDataBinder never causes this return.
    return null;
  }

  /**
   * Entry point for a single root view. It translates layoutId into a local id and returns null
   * when the lookup gives 0, meaning this mapper has no such layout. It then requires a tag on the
   * view and chooses a helper by bucket. Example: local id 47 gives (47-1)/50 = 0 and goes to
   * internalGetViewDataBinding0, while local id 57 gives (57-1)/50 = 1 and goes to
   * internalGetViewDataBinding1.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Every stored value is at least 1, so a result that is not positive can only mean the key was
    // absent.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id check, so views of layouts this mapper does not own
      // return null without needing a tag.
      final Object tag = view.getTag();
      // A root view without a tag cannot be checked against the expected tag string. The method
      // throws instead of returning null, so the caller does not mistake the view for an unknown
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the ids into blocks of 50, one block per helper: ids 1 to 50 give 0 and ids 51 to
      // 61 give 1. No id in the table gives 2 or more, so the end of this switch is not reached
      // for a known layout.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          // Ids 1 to 50.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Ids 51 to 61.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for layoutId.
    return null;
  }

  /**
   * Variant for a binding built over several root views. Only the tag of views[0] is examined. A
   * null or empty array returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking this first keeps views[0] below from throwing NullPointerException or
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: 0 means the layout is not in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout whose first root has no tag throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no buckets, so once the tag check passes, control continues to the null
      // return below.
      switch((localizedLayoutId-1)/50) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check. Given a root tag such as "layout/activity_main_0", it returns
   * R.layout.activity_main. Null and unrecognised tags both return 0, which stands for "no match".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without reading InnerLayoutIdLookup.sKeys, so that holder class is not
    // initialized by this call.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes InnerLayoutIdLookup and fills its 61 entries. Later
    // calls reuse the same map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so an unknown tag gives 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding-variable id from InnerBrLookup; for example, 3 gives
   * "viewModel". Any id outside 0 to 3 gives null, which is what SparseArray.get returns for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers that layouts and variable ids outside these tables can be looked up
   * in: one from the data binding library's baseAdapters package and one from each of two other
   * packages. A new list with new mapper instances is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper for the adapters shipped in the data binding library's baseAdapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ads.control.DataBinderMapperImpl());
    result.add(new com.talroza.elrino.languageopen.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding-variable ids and their names. Being a nested static class, it is initialized
   * only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // The four ids 0 to 3 are contiguous. Any other id passed to convertBrIdToString falls
      // outside them and yields null.
      sKeys.put(0, "_all");
      sKeys.put(1, "EditTextViewModel");
      sKeys.put(2, "textObject");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Tag-to-resource-id table for getLayoutId, initialized on first use. Each key is the exact
   * string one of the switch cases compares against. Renaming a tag in one place without the other
   * makes getLayoutId and getDataBinder disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // Keys take the form "layout/" plus the layout name plus "_0", as in every equals check
      // above. Values are the resource ids that INTERNAL_LAYOUT_ID_LOOKUP uses as keys. A tag
      // found here therefore leads, through that table, to the local id whose case expects the
      // same tag.
      sKeys.put("layout/activity_add_picture_0", R.layout.activity_add_picture);
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_crop_photo_0", R.layout.activity_crop_photo);
      sKeys.put("layout/activity_draw_0", R.layout.activity_draw);
      sKeys.put("layout/activity_eraser_photo_0", R.layout.activity_eraser_photo);
      sKeys.put("layout/activity_graphic_0", R.layout.activity_graphic);
      sKeys.put("layout/activity_layer_0", R.layout.activity_layer);
      sKeys.put("layout/activity_logo_editor_0", R.layout.activity_logo_editor);
      sKeys.put("layout/activity_logo_on_photo_0", R.layout.activity_logo_on_photo);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_new_save_logo_0", R.layout.activity_new_save_logo);
      sKeys.put("layout/activity_policy_0", R.layout.activity_policy);
      sKeys.put("layout/activity_progress_download_0", R.layout.activity_progress_download);
      sKeys.put("layout/activity_save_logo_0", R.layout.activity_save_logo);
      sKeys.put("layout/activity_see_more_template_0", R.layout.activity_see_more_template);
      sKeys.put("layout/activity_subscription_0", R.layout.activity_subscription);
      sKeys.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      sKeys.put("layout/background_menu_option_0", R.layout.background_menu_option);
      sKeys.put("layout/dialog_add_text_0", R.layout.dialog_add_text);
      sKeys.put("layout/dialog_bottom_sheet_seekbar_0", R.layout.dialog_bottom_sheet_seekbar);
      sKeys.put("layout/dialog_choose_language_0", R.layout.dialog_choose_language);
      sKeys.put("layout/dialog_color_picker_style_0", R.layout.dialog_color_picker_style);
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/dialog_discard_0", R.layout.dialog_discard);
      sKeys.put("layout/dialog_edit_text_0", R.layout.dialog_edit_text);
      sKeys.put("layout/dialog_exit_app_0", R.layout.dialog_exit_app);
      sKeys.put("layout/dialog_notification_sub_0", R.layout.dialog_notification_sub);
      sKeys.put("layout/dialog_save_as_0", R.layout.dialog_save_as);
      sKeys.put("layout/dialog_text_curved_0", R.layout.dialog_text_curved);
      sKeys.put("layout/draw_menu_option_0", R.layout.draw_menu_option);
      sKeys.put("layout/fragment_cross_edit_0", R.layout.fragment_cross_edit);
      sKeys.put("layout/fragment_free_edit_0", R.layout.fragment_free_edit);
      sKeys.put("layout/fragment_graphic_item_0", R.layout.fragment_graphic_item);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_v1_0", R.layout.fragment_home_v1);
      sKeys.put("layout/fragment_new_home_0", R.layout.fragment_new_home);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_project_0", R.layout.fragment_project);
      sKeys.put("layout/fragment_repeat_edit_0", R.layout.fragment_repeat_edit);
      sKeys.put("layout/fragment_tutorial_1_0", R.layout.fragment_tutorial_1);
      sKeys.put("layout/fragment_tutorial_2_0", R.layout.fragment_tutorial_2);
      sKeys.put("layout/fragment_tutorial_3_0", R.layout.fragment_tutorial_3);
      sKeys.put("layout/graphic_layout_0", R.layout.graphic_layout);
      sKeys.put("layout/graphic_menu_option_0", R.layout.graphic_menu_option);
      sKeys.put("layout/item_footer_bar_0", R.layout.item_footer_bar);
      sKeys.put("layout/item_graphic_icon_0", R.layout.item_graphic_icon);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_layer_0", R.layout.item_layer);
      sKeys.put("layout/item_news_0", R.layout.item_news);
      // item_project's resource id maps to local id 51, so a tag found here is served by
      // internalGetViewDataBinding1.
      sKeys.put("layout/item_project_0", R.layout.item_project);
      sKeys.put("layout/layout_container_native_onboard_0", R.layout.layout_container_native_onboard);
      sKeys.put("layout/layout_loading_native_medium_0", R.layout.layout_loading_native_medium);
      sKeys.put("layout/load_fb_large_native_0", R.layout.load_fb_large_native);
      sKeys.put("layout/load_native_onboard_0", R.layout.load_native_onboard);
      sKeys.put("layout/load_small_native_ads_0", R.layout.load_small_native_ads);
      sKeys.put("layout/option_scale_type_0", R.layout.option_scale_type);
      sKeys.put("layout/photo_option_layout_0", R.layout.photo_option_layout);
      sKeys.put("layout/pop_menu_flip_0", R.layout.pop_menu_flip);
      sKeys.put("layout/text_menu_option_0", R.layout.text_menu_option);
      // Last of the 61 entries. It matches tool_bar_main's local id 61 and the tag its case checks
      // in internalGetViewDataBinding1.
      sKeys.put("layout/tool_bar_main_0", R.layout.tool_bar_main);
    }
  }
}
