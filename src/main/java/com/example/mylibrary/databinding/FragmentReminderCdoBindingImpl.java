/*
 * Concrete binding for the reminder layout. A static table maps each view id to a slot index, and
 * mapBindings fills a twelve-slot array, from which the constructor picks out each view for the
 * abstract parent. The layout binds no variables and observes no fields, so the dirty-flag cycle
 * only sets and clears a single bit. invalidateAll marks it dirty, hasPendingBindings reports it,
 * and executeBindings clears it.
 */
package com.example.mylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.mylibrary.R;

public class FragmentReminderCdoBindingImpl extends FragmentReminderCdoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are array indexes for mapBindings. Slot 0 is left for the root, which is
        // why the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.createReminder, 1);
        sViewsWithIds.put(R.id.setReminderLayout, 2);
        sViewsWithIds.put(R.id.reminderLayout, 3);
        sViewsWithIds.put(R.id.reminderTitle, 4);
        sViewsWithIds.put(R.id.clearTitle, 5);
        sViewsWithIds.put(R.id.time_picker, 6);
        sViewsWithIds.put(R.id.reminderColorListView, 7);
        sViewsWithIds.put(R.id.cancelReminder, 8);
        sViewsWithIds.put(R.id.saveReminder, 9);
        sViewsWithIds.put(R.id.emptyView, 10);
        sViewsWithIds.put(R.id.reminderListView, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentReminderCdoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the array size: the root in slot 0 plus the eleven mapped ids in slots 1 to
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentReminderCdoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's index is that view's value in sViewsWithIds. For example, clearTitle
        // maps to 5, so bindings[5] is cast to ImageView for that parameter. The 0 means no
        // observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.example.mylibrary.calling.custom.DateTimePicker) bindings[6]
            );
        // Slot 0 holds the root view itself, cast to LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root before setRootTag stores this binding's own tag there.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, which is how a later bind call on the same view can
        // find it.
        setRootTag(root);
        // Runs last, so the first rebind is scheduled only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables. This also replaces
                // the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending. The initial all-ones value therefore reads as
            // pending too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, there is never a change to react to, so this
        // always reports that none was handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags under the lock, because this layout has no binding expressions
            // to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
