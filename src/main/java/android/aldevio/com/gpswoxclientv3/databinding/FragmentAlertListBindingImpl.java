/*
 * Keeps the alert list screen's views in step with an AlertsListViewModel. A progress bar and the
 * swipe-to-refresh spinner follow dataLoading, the empty-state text's visibility follows empty,
 * and that text is the string resource whose id noAlertsLabel holds, while a pull gesture calls
 * the view model's refresh. Setting the view model, or a change in one of its three LiveData
 * values, ORs a bit into mDirtyFlags. executeBindings later takes and clears those bits under the
 * lock and updates only the views tied to them, using the bits listed in the flag mapping at the
 * end of the class.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAlertListBindingImpl extends FragmentAlertListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but are only read by callers are looked up by id and stored at
        // slots 4 to 7 of the bindings array; slots 0 to 3 hold the root and the views the
        // bindings write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tasks_list, 4);
        sViewsWithIds.put(R.id.fabFilter, 5);
        sViewsWithIds.put(R.id.fabAdd, 6);
        sViewsWithIds.put(R.id.fabExit, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    /**
     * Cached across rebinds, so one OnRefreshListenerImpl is reused and only the view model inside
     * it is swapped.
     */
    @Nullable
    private OnRefreshListenerImpl mViewmodelRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAlertListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: slots 0 to 3 plus the four id-mapped slots 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAlertListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, ids 0 to 2, that onFieldChange handles;
        // arguments follow the superclass's order, so the buttons come from slots 6, 7 and 5
        // rather than in slot order.
        super(bindingComponent, root, 3
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The bound views are already mapped into slots, so their tags are cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tvNoAlerts.setTag(null);
        // Registers this binding on the root view, then marks everything dirty so the first
        // executeBindings writes every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone falls inside every mask in executeBindings
                // (0x18, 0x19, 0x1a, 0x1c), so any earlier bits are already covered.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the view model; any other id is left unset and reported as false, so
        // the caller learns that this layout has no such variable.
        if (3 == variableId) {
            setViewmodel((android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.AlertsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.AlertsListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is part of every mask in executeBindings, so a new view model makes it
            // reread all three LiveData values and rebuild the refresh listener.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that variable 3 has changed before the rebind is
        // requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // noAlertsLabel, 1 is empty and 2 is dataLoading; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelNoAlertsLabel((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelDataLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelNoAlertsLabel(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelNoAlertsLabel, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the label dirty; returning true
        // reports that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDataLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelDataLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelNoAlertsLabelGetValueResId = 0;
        java.lang.Integer viewmodelNoAlertsLabelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelNoAlertsLabel = null;
        boolean viewmodelDataLoadingGetValueBoolean = false;
        int viewmodelDataLoadingGetValueViewVISIBLEViewGONE = 0;
        boolean viewmodelEmptyGetValueBoolean = false;
        android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.AlertsListViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelNoAlertsLabelGetValueViewContextGetStringViewmodelNoAlertsLabelGetValue = null;
        int viewmodelEmptyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelDataLoading = null;
        java.lang.Boolean viewmodelDataLoadingGetValue = null;
        java.lang.Boolean viewmodelEmptyGetValue = null;
        OnRefreshListenerImpl viewmodelRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelEmpty = null;

        // 0x1f covers all five input bits; the nested masks below then pick the work that each
        // changed input needs.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                    // With no view model the listener stays null, and the later
                    // setOnRefreshListener call then clears any listener from the layout.
                    if (viewmodel != null) {
                        // read viewmodel::refresh
                        viewmodelRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = (((mViewmodelRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mViewmodelRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl()) : mViewmodelRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(viewmodel));
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel::noAlertsLabel
                        viewmodelNoAlertsLabel = viewmodel.getNoAlertsLabel();
                    }
                    // Slot 0 routes this LiveData's changes to onFieldChange case 0; registering
                    // again on each pass follows a view model that hands out a different LiveData
                    // object.
                    updateLiveDataRegistration(0, viewmodelNoAlertsLabel);


                    if (viewmodelNoAlertsLabel != null) {
                        // read viewmodel::noAlertsLabel.getValue()
                        viewmodelNoAlertsLabelGetValue = viewmodelNoAlertsLabel.getValue();
                    }


                    // read safeUnbox(viewmodel::noAlertsLabel.getValue())
                    viewmodelNoAlertsLabelGetValueResId = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelNoAlertsLabelGetValue);
                    // read getString(safeUnbox(viewmodel::noAlertsLabel.getValue()))
                    viewmodelNoAlertsLabelGetValueViewContextGetStringViewmodelNoAlertsLabelGetValue = getRoot().getContext().getString(viewmodelNoAlertsLabelGetValueResId);
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel::empty
                        viewmodelEmpty = viewmodel.getEmpty();
                    }
                    // Slot 1 routes changes of empty to onFieldChange case 1.
                    updateLiveDataRegistration(1, viewmodelEmpty);


                    if (viewmodelEmpty != null) {
                        // read viewmodel::empty.getValue()
                        viewmodelEmptyGetValue = viewmodelEmpty.getValue();
                    }


                    // read safeUnbox(viewmodel::empty.getValue())
                    viewmodelEmptyGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEmptyGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewmodelEmptyGetValueBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read safeUnbox(viewmodel::empty.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelEmptyViewVISIBLEViewGONE = ((viewmodelEmptyGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel::dataLoading
                        viewmodelDataLoading = viewmodel.getDataLoading();
                    }
                    // Slot 2 routes changes of dataLoading to onFieldChange case 2.
                    updateLiveDataRegistration(2, viewmodelDataLoading);


                    if (viewmodelDataLoading != null) {
                        // read viewmodel::dataLoading.getValue()
                        viewmodelDataLoadingGetValue = viewmodelDataLoading.getValue();
                    }


                    // read safeUnbox(viewmodel::dataLoading.getValue())
                    viewmodelDataLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDataLoadingGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewmodelDataLoadingGetValueBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read safeUnbox(viewmodel::dataLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelDataLoadingGetValueViewVISIBLEViewGONE = ((viewmodelDataLoadingGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Example: if only dataLoading changed, dirtyFlags is 0x4; 0x4 & 0x1c is nonzero, but
        // 0x18, 0x1a and 0x19 each mask it to zero, so only this block runs.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView1.setVisibility(viewmodelDataLoadingGetValueViewVISIBLEViewGONE);
            this.swipeRefresh.setRefreshing(viewmodelDataLoadingGetValueBoolean);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.swipeRefresh.setOnRefreshListener(viewmodelRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tvNoAlerts.setVisibility(viewmodelEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The label text is written whenever its bits are set, even while the text view is
            // hidden, so it is already in place when empty turns true.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoAlerts, viewmodelNoAlertsLabelGetValueViewContextGetStringViewmodelNoAlertsLabelGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        /**
         * The view model whose refresh a pull gesture calls; setValue replaces it on each rebind
         * that reads the listener.
         */
        private android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.AlertsListViewModel value;
        /**
         * Returning null for a null view model lets the caller pass the result straight to
         * setOnRefreshListener, which clears the listener.
         */
        public OnRefreshListenerImpl setValue(android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.AlertsListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            this.value.refresh();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.noAlertsLabel
        flag 1 (0x2L): viewmodel.empty
        flag 2 (0x4L): viewmodel.dataLoading
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewmodel.empty ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewmodel.empty ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewmodel.dataLoading ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewmodel.dataLoading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
