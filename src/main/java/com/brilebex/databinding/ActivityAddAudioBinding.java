/*
 * Binds the views of the activity_add_audio layout to typed public fields, so callers reach them
 * without lookups of their own. The static inflate methods build the layout from a LayoutInflater
 * and pass its root to bind. bind fetches thirty child views by resource ID in a fixed order and
 * casts each to its expected class. Only when all thirty are found does it pass them to the
 * private constructor. A missing view stops the walk there and raises an exception naming that ID.
 * A built binding holds only final references.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.libizo.CustomEditText;
import com.brilebex.R;

public final class ActivityAddAudioBinding implements ViewBinding {
    /**
     * Each public field holds the view bind found under the matching ID; bind never builds the
     * object when a lookup fails, so none of them is null on a constructed binding.
     */
    public final RecyclerView audioTypes;
    public final Button btnConvertUploadAudio;
    public final AppCompatButton btnSelectAudioCategory;
    public final AppCompatButton btnSubmitAudio;
    public final AppCompatButton btnUploadAudio;
    public final AppCompatButton btnUploadAudioImage;
    public final CheckBox chkIagreeImageAudio;
    public final Chronometer chronometer;
    /**
     * The three edit fields use CustomEditText from the com.libizo library, so the layout must
     * declare that class or a subclass at these IDs; a plain EditText fails the cast in bind.
     */
    public final CustomEditText edtAboutAudio;
    public final CustomEditText edtAudioTitle;
    public final CustomEditText edtContentTitleEnglish;
    /**
     * Typed as TextView although the next three ib_ fields are ImageButtons, so the ib_done
     * element must be a TextView or subclass.
     */
    public final TextView ibDone;
    public final ImageButton ibPause;
    public final ImageButton ibPlay;
    public final ImageButton ibStop;
    public final ImageView imgAudioBookCover;
    public final LinearLayout llCategory;
    public final LinearLayout llHowToAudio;
    public final LinearLayout llImageUpload;
    public final RadioButton rbExisting;
    public final RadioButton rbNew;
    public final RadioGroup rgSelectAudio;
    /**
     * The inflated root; kept private and exposed through getRoot. bind casts it to
     * RelativeLayout, so the layout's top element must be one.
     */
    private final RelativeLayout rootView;
    /**
     * Player view from the ExoPlayer UI library, bound under ID simpleExoPlayerView2.
     */
    public final SimpleExoPlayerView simpleExoPlayerView2;
    /**
     * spn_book and spn_content_type are bound as AppCompatButton, so the layout must declare them
     * as that class or a subclass.
     */
    public final AppCompatButton spnBook;
    public final AppCompatButton spnContentType;
    public final TextView tilAudioTitle;
    public final TextView tilAudioTitleEn;
    public final TextView txtAudioConverter;
    public final TextView txtCategotyTitle;
    public final TextView txtTermsConditionsLink;

    /**
     * Takes the root, then the thirty children in the order bind looks them up. Many parameters
     * share a type: six AppCompatButtons, six TextViews, three CustomEditTexts, three ImageButtons
     * and three LinearLayouts. Reordering the arguments in bind would therefore still compile but
     * wire fields to the wrong views.
     */
    private ActivityAddAudioBinding(RelativeLayout relativeLayout, RecyclerView recyclerView, Button button, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatButton appCompatButton3, AppCompatButton appCompatButton4, CheckBox checkBox, Chronometer chronometer, CustomEditText customEditText, CustomEditText customEditText2, CustomEditText customEditText3, TextView textView, ImageButton imageButton, ImageButton imageButton2, ImageButton imageButton3, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, RadioButton radioButton, RadioButton radioButton2, RadioGroup radioGroup, SimpleExoPlayerView simpleExoPlayerView, AppCompatButton appCompatButton5, AppCompatButton appCompatButton6, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.rootView = relativeLayout;
        this.audioTypes = recyclerView;
        this.btnConvertUploadAudio = button;
        this.btnSelectAudioCategory = appCompatButton;
        this.btnSubmitAudio = appCompatButton2;
        this.btnUploadAudio = appCompatButton3;
        this.btnUploadAudioImage = appCompatButton4;
        this.chkIagreeImageAudio = checkBox;
        this.chronometer = chronometer;
        this.edtAboutAudio = customEditText;
        this.edtAudioTitle = customEditText2;
        this.edtContentTitleEnglish = customEditText3;
        this.ibDone = textView;
        this.ibPause = imageButton;
        this.ibPlay = imageButton2;
        this.ibStop = imageButton3;
        this.imgAudioBookCover = imageView;
        this.llCategory = linearLayout;
        this.llHowToAudio = linearLayout2;
        this.llImageUpload = linearLayout3;
        this.rbExisting = radioButton;
        this.rbNew = radioButton2;
        this.rgSelectAudio = radioGroup;
        this.simpleExoPlayerView2 = simpleExoPlayerView;
        this.spnBook = appCompatButton5;
        this.spnContentType = appCompatButton6;
        this.tilAudioTitle = textView2;
        this.tilAudioTitleEn = textView3;
        this.txtAudioConverter = textView4;
        this.txtCategotyTitle = textView5;
        this.txtTermsConditionsLink = textView6;
    }

    /**
     * Returns the root given to the constructor, typed as RelativeLayout rather than ViewBinding's
     * plain View.
     */
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching; with no parent, the root's layout_ attributes
     * are not applied against any container.
     */
    public static ActivityAddAudioBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityAddAudioBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Always inflates with attachToRoot false, so the parent only supplies layout params.
        // Attaching is done below as a separate step, so the inflated root rather than the parent
        // goes to bind.
        View inflate = layoutInflater.inflate(R.layout.activity_add_audio, viewGroup, false);
        // When z is true, the parent must be non-null or addView throws a NullPointerException;
        // when z is false, the caller must attach the view.
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after any attaching, so a missing child throws while the view is already
        // inside the parent.
        return bind(inflate);
    }

    /**
     * Looks up the children in a fixed order, one nested null check per view, and builds the
     * binding only in the innermost branch.
     */
    public static ActivityAddAudioBinding bind(View view) {
        // i is reassigned just before each lookup, so when one returns null, control falls through
        // every closing brace with i naming that view. Example: if btn_submit_audio is absent,
        // three lookups succeed, i ends as R.id.btn_submit_audio and no later view is checked.
        int i = R.id.audio_types;
        // findChildViewById searches below view and returns null when no view has the ID. A view
        // that has the ID but the wrong class makes the cast throw ClassCastException instead of
        // reaching the missing-view message.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.audio_types);
        if (recyclerView != null) {
            i = R.id.btn_convert_upload_audio;
            Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_convert_upload_audio);
            if (button != null) {
                i = R.id.btn_select_audio_category;
                // These AppCompatButton lookups differ only by ID, so a layout that swaps two of
                // these IDs binds without error but wires the wrong buttons.
                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_select_audio_category);
                if (appCompatButton != null) {
                    i = R.id.btn_submit_audio;
                    AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_submit_audio);
                    if (appCompatButton2 != null) {
                        i = R.id.btn_upload_audio;
                        AppCompatButton appCompatButton3 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_upload_audio);
                        if (appCompatButton3 != null) {
                            i = R.id.btn_upload_audio_image;
                            AppCompatButton appCompatButton4 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_upload_audio_image);
                            if (appCompatButton4 != null) {
                                i = R.id.chk_iagree_image_audio;
                                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.chk_iagree_image_audio);
                                if (checkBox != null) {
                                    i = R.id.chronometer;
                                    Chronometer chronometer = (Chronometer) ViewBindings.findChildViewById(view, R.id.chronometer);
                                    if (chronometer != null) {
                                        i = R.id.edt_about_audio;
                                        CustomEditText customEditText = (CustomEditText) ViewBindings.findChildViewById(view, R.id.edt_about_audio);
                                        if (customEditText != null) {
                                            i = R.id.edt_audio_title;
                                            CustomEditText customEditText2 = (CustomEditText) ViewBindings.findChildViewById(view, R.id.edt_audio_title);
                                            if (customEditText2 != null) {
                                                i = R.id.edt_content_title_english;
                                                CustomEditText customEditText3 = (CustomEditText) ViewBindings.findChildViewById(view, R.id.edt_content_title_english);
                                                if (customEditText3 != null) {
                                                    i = R.id.ib_done;
                                                    // Each ib_ ID is cast to its own class: this one to
                                                    // TextView, the next three to ImageButton.
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.ib_done);
                                                    if (textView != null) {
                                                        i = R.id.ib_pause;
                                                        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.ib_pause);
                                                        if (imageButton != null) {
                                                            i = R.id.ib_play;
                                                            ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, R.id.ib_play);
                                                            if (imageButton2 != null) {
                                                                i = R.id.ib_stop;
                                                                ImageButton imageButton3 = (ImageButton) ViewBindings.findChildViewById(view, R.id.ib_stop);
                                                                if (imageButton3 != null) {
                                                                    i = R.id.img_audio_book_cover;
                                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img_audio_book_cover);
                                                                    if (imageView != null) {
                                                                        i = R.id.ll_category;
                                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_category);
                                                                        if (linearLayout != null) {
                                                                            i = R.id.ll_how_to_audio;
                                                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_how_to_audio);
                                                                            if (linearLayout2 != null) {
                                                                                i = R.id.ll_image_upload;
                                                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_image_upload);
                                                                                if (linearLayout3 != null) {
                                                                                    i = R.id.rb_existing;
                                                                                    // rb_existing and rb_new are looked up before
                                                                                    // rg_select_audio.
                                                                                    RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, R.id.rb_existing);
                                                                                    if (radioButton != null) {
                                                                                        i = R.id.rb_new;
                                                                                        RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(view, R.id.rb_new);
                                                                                        if (radioButton2 != null) {
                                                                                            i = R.id.rg_select_audio;
                                                                                            // bind checks only that each ID exists somewhere
                                                                                            // below the root, not that the two radio buttons sit
                                                                                            // inside this group.
                                                                                            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.rg_select_audio);
                                                                                            if (radioGroup != null) {
                                                                                                i = R.id.simpleExoPlayerView2;
                                                                                                // A non-null result here must be the ExoPlayer UI
                                                                                                // class or a subclass, or the cast throws.
                                                                                                SimpleExoPlayerView simpleExoPlayerView = (SimpleExoPlayerView) ViewBindings.findChildViewById(view, R.id.simpleExoPlayerView2);
                                                                                                if (simpleExoPlayerView != null) {
                                                                                                    i = R.id.spn_book;
                                                                                                    AppCompatButton appCompatButton5 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.spn_book);
                                                                                                    if (appCompatButton5 != null) {
                                                                                                        i = R.id.spn_content_type;
                                                                                                        AppCompatButton appCompatButton6 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.spn_content_type);
                                                                                                        if (appCompatButton6 != null) {
                                                                                                            i = R.id.til_audio_title;
                                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.til_audio_title);
                                                                                                            if (textView2 != null) {
                                                                                                                i = R.id.til_audio_title_en;
                                                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.til_audio_title_en);
                                                                                                                if (textView3 != null) {
                                                                                                                    i = R.id.txt_audio_converter;
                                                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_audio_converter);
                                                                                                                    if (textView4 != null) {
                                                                                                                        i = R.id.txt_categoty_title;
                                                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_categoty_title);
                                                                                                                        if (textView5 != null) {
                                                                                                                            i = R.id.txt_terms_conditions_link;
                                                                                                                            // Last lookup; a non-null result here is the only
                                                                                                                            // path that returns a binding.
                                                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_terms_conditions_link);
                                                                                                                            if (textView6 != null) {
                                                                                                                                // The root is cast to RelativeLayout only here,
                                                                                                                                // after every child is found, so a wrong root class
                                                                                                                                // surfaces as ClassCastException only when all
                                                                                                                                // thirty children are present.
                                                                                                                                return new ActivityAddAudioBinding((RelativeLayout) view, recyclerView, button, appCompatButton, appCompatButton2, appCompatButton3, appCompatButton4, checkBox, chronometer, customEditText, customEditText2, customEditText3, textView, imageButton, imageButton2, imageButton3, imageView, linearLayout, linearLayout2, linearLayout3, radioButton, radioButton2, radioGroup, simpleExoPlayerView, appCompatButton5, appCompatButton6, textView2, textView3, textView4, textView5, textView6);
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID in i into its
        // full package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(i);
        // Names only the first missing view in lookup order; later views are never checked, so
        // adding one view back may expose the next missing one.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
