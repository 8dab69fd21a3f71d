/*
 * Builds the add-alert screen binding: it maps views with IDs into slots of a 26-entry bindings
 * array and hands them to the parent constructor. It keeps etTaskTitle in two-way sync with the
 * name of the AlertPost held in the view model's alertPost StateFlow. Dirty bits record what
 * changed: 0x1 the flow emitted, 0x2 the view model was replaced, 0x4 full refresh. setViewModel
 * and flow emissions set bits and request a rebind. executeBindings then takes and clears the
 * bits, re-registers the flow, and writes the name into the edit text. On a full refresh it also
 * installs the text watcher whose listener copies user edits back into the AlertPost.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAddAlertBindingImpl extends FragmentAddAlertBinding {

    /**
     * Null because no layouts are bound through the include table; the activity bar is handled
     * instead as an ordinary ID'd view in slot 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its index in the bindings array. Slots 0 to 2 are absent here
        // because the root FrameLayout, the RelativeLayout and etTaskTitle are found through their
        // binding tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activityBar, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.cvBtnDevices, 5);
        sViewsWithIds.put(R.id.tvSelectedDeviceValue, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
        sViewsWithIds.put(R.id.cvBtnTypes, 8);
        sViewsWithIds.put(R.id.tvSelectedTypeValue, 9);
        sViewsWithIds.put(R.id.imageView3, 10);
        sViewsWithIds.put(R.id.rcTypeAttribute, 11);
        sViewsWithIds.put(R.id.radioGroup, 12);
        sViewsWithIds.put(R.id.rbNone, 13);
        sViewsWithIds.put(R.id.rbZoomIn, 14);
        sViewsWithIds.put(R.id.rbZoomOut, 15);
        sViewsWithIds.put(R.id.geofenceButtonView, 16);
        sViewsWithIds.put(R.id.cvGeofenceTypes, 17);
        sViewsWithIds.put(R.id.tvSelectedGeofencesValue, 18);
        sViewsWithIds.put(R.id.imageView5, 19);
        sViewsWithIds.put(R.id.cvBtnNotifications, 20);
        sViewsWithIds.put(R.id.cbNotifications, 21);
        sViewsWithIds.put(R.id.text, 22);
        sViewsWithIds.put(R.id.cnlNotifications, 23);
        sViewsWithIds.put(R.id.recycler_view, 24);
        sViewsWithIds.put(R.id.cbActive, 25);
    }
    /**
     * Root FrameLayout from slot 0 and RelativeLayout from slot 1. They are kept so that their
     * binding tags can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private androidx.databinding.InverseBindingListener etTaskTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.alertPost.name
            //         is viewModel.alertPost.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTaskTitle);
            // viewModel
            android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.AddAlertViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.alertPost
            kotlinx.coroutines.flow.StateFlow<android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.model.AlertPost> viewModelAlertPost = null;
            // viewModel.alertPost != null
            boolean viewModelAlertPostJavaLangObjectNull = false;
            // viewModel.alertPost.getValue()
            android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.model.AlertPost viewModelAlertPostValue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAlertPost = viewModel.getAlertPost();

                viewModelAlertPostJavaLangObjectNull = (viewModelAlertPost) != (null);
                if (viewModelAlertPostJavaLangObjectNull) {




                    viewModelAlertPostValue = viewModelAlertPost.getValue();

                    // The flow's null flag is reused here to hold the null check on the flow's
                    // value.
                    viewModelAlertPostJavaLangObjectNull = (viewModelAlertPostValue) != (null);
                    if (viewModelAlertPostJavaLangObjectNull) {




                        viewModelAlertPostValue.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Starts with all bits set, but the constructor's invalidateAll immediately overwrites it with
     * 0x4. All reads and writes go through synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentAddAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count, indices 0 through 25, which covers the highest index, 25 for
        // cbActive.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentAddAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 means only one observable, the alertPost flow, tracked as local field 0. The
        // activity bar binding is created from the slot 3 view if that slot was filled, otherwise
        // it is null.
        super(bindingComponent, root, 1
            , (bindings[3] != null) ? android.aldevio.com.gpswoxclientv3.databinding.ActivityBarBinding.bind((android.view.View) bindings[3]) : null, (android.widget.CheckBox) bindings[25], (android.widget.CheckBox) bindings[21], (android.widget.LinearLayout) bindings[23], (androidx.cardview.widget.CardView) bindings[5], (androidx.cardview.widget.CardView) bindings[20], (androidx.cardview.widget.CardView) bindings[8], (androidx.cardview.widget.CardView) bindings[17], (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[16], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[19], (android.widget.ProgressBar) bindings[4], (android.widget.RadioGroup) bindings[12], (android.widget.RadioButton) bindings[13], (android.widget.RadioButton) bindings[14], (android.widget.RadioButton) bindings[15], (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[9]);
        // Clears the binding tags left on these views once they have been located.
        this.etTaskTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that the root can be mapped back to its binding.
        setRootTag(root);
        // This guarantees the first binding pass both sets the text and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field is assigned, not ORed, but 0x4 lies inside the 0x7 mask and also
                // passes the watcher check, so the next pass redoes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the three dirty bits is pending. Nothing else is checked, so it
            // becomes false as soon as executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the same variable ID that setViewModel notifies with. Any other ID returns false,
        // telling the caller this layout has no such variable.
        if (2 == variableId) {
            setViewModel((android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.AddAlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.AddAlertViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records that the model was replaced; it is ORed in so that pending bits are
            // kept.
            mDirtyFlags |= 0x2L;
        }
        // Property listeners are notified first, then a binding pass is scheduled, where
        // executeBindings picks up the new model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the alertPost flow registered in executeBindings; changes from any
        // other local field are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAlertPost((kotlinx.coroutines.flow.StateFlow<android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.model.AlertPost>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAlertPost(kotlinx.coroutines.flow.StateFlow<android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.model.AlertPost> ViewModelAlertPost, int fieldId) {
        // Only fieldId 0 counts as a change. It sets bit 0x1 and returns true, which makes the
        // base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.model.AlertPost viewModelAlertPostValue = null;
        kotlinx.coroutines.flow.StateFlow<android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.model.AlertPost> viewModelAlertPost = null;
        android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.AddAlertViewModel viewModel = mViewModel;
        java.lang.String viewModelAlertPostName = null;

        // The mask 0x7 matches any of the three bits. For example, a flow emission alone (0x1)
        // still re-reads the whole chain and resets the text, but skips the watcher block.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.alertPost
                    viewModelAlertPost = viewModel.getAlertPost();
                }
                // This runs even when viewModelAlertPost is null, so swapping or clearing the view
                // model moves or drops the observation on local field 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelAlertPost);


                if (viewModelAlertPost != null) {
                    // read viewModel.alertPost.getValue()
                    viewModelAlertPostValue = viewModelAlertPost.getValue();
                }


                if (viewModelAlertPostValue != null) {
                    // read viewModel.alertPost.name
                    viewModelAlertPostName = viewModelAlertPostValue.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when any link in the chain is null. The library adapter skips the
            // write when the text already matches, so echoing the user's own edit does not reset
            // the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTaskTitle, viewModelAlertPostName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full refresh (0x4), so the listener is installed after construction
            // or invalidateAll and not on every update. Only the inverse listener is passed; the
            // three plain callbacks stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTaskTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTaskTitleandroidTextAttrChanged);
        }
    }
}
