/*
 * Exposes a B4A spinner backed by MaterialSpinner, whose items, optional icons and styling live in
 * the nested MaterialSpinnerAdapter. The wrapper edits the adapter's parallel items and icons
 * lists, calls notifyDataSetChanged, and tracks the selection in the spinner's selectedItem field,
 * which is -1 while the list is empty. Every method that changes the list or selection sets the
 * spinner's disallowItemClick flag and clears it in a finally block. Style fields are stored on
 * the adapter and read when rows are inflated, so they should be set before rows are first shown.
 */
package com.telvirix.appcompat.wrapper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import com.telvirix.appcompat.MaterialSpinner;
import com.telvirix.appcompat.R;

import java.util.ArrayList;

@BA.ShortName("JK_ACSpinner")
public class SpinnerWrapper extends ViewWrapper<MaterialSpinner> implements
        Common.DesignerCustomView {

    /**
     * Read by innerInitialize when it creates the view, so Initialize2 stores it before calling
     * super.Initialize.
     */
    private int mTheme = 0;
    public static final int THEME_DARK = 1;
    public static final int THEME_LIGHT = 2;

    public void Initialize(BA ba, String EventName) {
        super.Initialize(ba, EventName);
    }

    public void Initialize2(BA ba, String EventName, int theme) {
        // Ordering matters: assigning the theme after super.Initialize would be too late, because
        // the view is already built by then.
        mTheme = theme;
        super.Initialize(ba, EventName);
    }

    @Override
    public void innerInitialize(BA ba, String EventName, boolean keepOldObject) {
        if (keepOldObject == false) {
            Context context = ba.context;
            switch (mTheme) {
                case THEME_DARK:
                    context = new ContextThemeWrapper(ba.context, R.style.ThemeOverlay_AppCompat_Dark);
                    break;
                case THEME_LIGHT:
                    context = new ContextThemeWrapper(ba.context, R.style.ThemeOverlay_AppCompat);
                    break;
                // Theme 0 or any unknown value uses the activity as context rather than
                // ba.context.
                default:
                    context = ba.activity;

            }
            setObject(new MaterialSpinner(context));
        }
        // True keeps the MaterialSpinner just set, and the following lines hand it the runtime
        // handle and event name it needs.
        super.innerInitialize(ba, EventName, true);
        getObject().ba = ba;
        getObject().eventName = EventName;
        getObject().disallowItemClick = false;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper designerLabel,
                                   Map props) {
        // The designer label's text becomes the prompt; through setPrompt, empty text becomes
        // null.
        setPrompt(designerLabel.getText());
        setTextSize(designerLabel.getTextSize());
        setTextColor(designerLabel.getTextColor());
        setTag(base.getTag());
        setVisible(base.getVisible());
        setEnabled(base.getEnabled());
        // 0xfff0f8ff is the designer's default value and is treated as "not set".
        if (props.Get("DropDownTextColor") != null && (Integer) props.Get("DropDownTextColor") != 0xfff0f8ff) {
            setDropdownTextColor((Integer) props.Get("DropDownTextColor"));
        }
        if (props.Get("DropDownBackgroundColor") != null && (Integer) props.Get("DropDownBackgroundColor") != 0xfff0f8ff) {
            setDropdownBackgroundColor((Integer) props.Get("DropDownBackgroundColor"));
        }
        if (props.Get("RTL") != null) {
            setRTL((Boolean) props.Get("RTL"));
        }
        // Swaps the configured spinner into the base panel's place after all properties are
        // applied.
        CustomViewWrapper.replaceBaseWithView(base, getObject());
    }

    public int getSize() {
        return getObject().adapter.getCount();
    }

    public int getSelectedIndex() {
        // Returns -1 when the spinner is empty, as set by Clear or by the initial state.
        return getObject().selectedItem;
    }

    /**
     * No bounds check is made here; the index goes straight to setSelection and into selectedItem.
     */
    public void setSelectedIndex(int index) {
        getObject().disallowItemClick = true;
        try {
            getObject().setSelection(index);
            getObject().selectedItem = index;
        } finally {
            getObject().disallowItemClick = false;
        }
    }

    public String getSelectedItem() {
        // A null item at the selected position yields an empty string instead of null.
        Object o = getObject().getItemAtPosition(getObject().selectedItem);
        return o == null ? "" : o.toString();
    }

    public int IndexOf(CharSequence Item) {
        // Matching uses each item's equals, so it returns the first match or -1 when no item
        // matches.
        return getObject().adapter.items.indexOf(Item);
    }

    public String getPrompt() {
        return String.valueOf(getObject().getPrompt());
    }

    public void setPrompt(CharSequence prompt) {
        // Null or zero-length text clears the prompt by passing null.
        CharSequence p = prompt == null || prompt.length() == 0 ? null : prompt;
        getObject().setPrompt(p);
    }

    public void Add(CharSequence Item) {
        Add2(Item, null);
    }

    public void Add2(CharSequence Item, Drawable Icon) {
        // The flag stays raised while the list is edited, and finally lowers it even if an add
        // throws.
        getObject().disallowItemClick = true;
        try {
            getObject().adapter.items.add(Item);
            getObject().adapter.icons.add(Icon);
            getObject().adapter.notifyDataSetChanged();
            // Adding to an empty spinner selects index 0; an existing selection is left as it is.
            if (getObject().selectedItem == -1)
                getObject().selectedItem = 0;
        } finally {
            getObject().disallowItemClick = false;
        }
    }

    public void AddAll(List Items) {
        getObject().disallowItemClick = true;
        try {
            getObject().adapter.items.addAll(Items.getObject());
            // One null icon per added item keeps icons the same length as items, which the adapter
            // relies on when indexing icons by position.
            for (int i = 0; i < Items.getSize(); i++)
                getObject().adapter.icons.add(null);
            getObject().adapter.notifyDataSetChanged();
            if (getObject().selectedItem == -1)
                getObject().selectedItem = 0;
        } finally {
            getObject().disallowItemClick = false;
        }
    }

    public String GetItem(int index) {
        return String.valueOf(getObject().adapter.getItem(index));
    }

    public void RemoveAt(int Index) {
        getObject().disallowItemClick = true;
        try {
            // Items and icons are removed at the same index so the two lists stay aligned.
            getObject().adapter.items.remove(Index);
            getObject().adapter.icons.remove(Index);
            getObject().adapter.notifyDataSetChanged();
            // Fixes the selection when it now points one past the end. For example, with one item
            // selected at 0, removal leaves count 0 and selectedItem becomes -1.
            if (getObject().selectedItem == getObject().adapter.getCount())
                getObject().selectedItem--;
        } finally {
            getObject().disallowItemClick = false;
        }
    }

    public void Clear() {
        getObject().disallowItemClick = true;
        try {
            getObject().adapter.items.clear();
            getObject().adapter.icons.clear();
            getObject().adapter.notifyDataSetChanged();
            // Back to -1, the empty-list value, so the next Add selects index 0 again.
            getObject().selectedItem = -1;
        } finally {
            getObject().disallowItemClick = false;
        }
    }

    /**
     * The value 0 means unset, so the layout's default color is used.
     */
    public void setTextColor(int color) {
        getObject().adapter.textColor = color;
    }

    public int getTextColor() {
        return getObject().adapter.textColor;
    }

    public void setDropdownTextColor(int color) {
        getObject().adapter.dropdownTextColor = color;
    }

    public int getDropdownTextColor() {
        return getObject().adapter.dropdownTextColor;
    }

    public void setDropdownBackgroundColor(int color) {
        getObject().adapter.ddbackgroundColor = color;
    }

    public int getDropdownBackgroundColor() {
        return getObject().adapter.ddbackgroundColor;
    }

    public void setTextSize(float Size) {
        getObject().adapter.textSize = Size;
    }

    public void setTypeface(Typeface tf) {
        getObject().adapter.typeface = tf;
    }

    public float getTextSize() {
        return getObject().adapter.textSize;
    }

    public void _initialize(BA ba, Object b4aClass, String eventName) {
        Initialize(ba, eventName);
    }

    public void setRTL(boolean IsRTL) {
        getObject().adapter.isRtl = IsRTL;
    }

    public void setGravity(int gravity) {
        getObject().adapter.gravity = gravity;
    }

    /**
     * Holds the row data as two index-aligned lists, items and icons, and styles rows from its
     * public fields when they are first inflated.
     */
    public static class MaterialSpinnerAdapter extends BaseAdapter
            implements SpinnerAdapter {
        private LayoutInflater inflater;
        ArrayList<Object> items = new ArrayList<>();
        ArrayList<Object> icons = new ArrayList<>();
        /**
         * Passed to TextView.setTextSize, which interprets the number in scaled pixels.
         */
        public float textSize = 16;
        /**
         * For all three color fields, 0 means no color was set, so a fully transparent color can't
         * be chosen.
         */
        public int textColor = 0;
        public int dropdownTextColor = 0;
        public int ddbackgroundColor = 0;
        public Typeface typeface = null;
        public boolean isRtl = false;
        /**
         * Combined with CENTER for drop-down rows, and only when isRtl is true.
         */
        public int gravity = Gravity.RIGHT;

        public MaterialSpinnerAdapter(Context context) {
            // The inflater comes from the context given here and later inflates the row layouts.
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            // Styling is applied only when a row is newly inflated, so a recycled convertView
            // keeps the style it was created with.
            if (convertView == null) {
                convertView = inflater.inflate(isRtl ? R.layout.ac_spinner_row_layout_rtl : R.layout.ac_spinner_row_layout, parent, false);
                TextView vh = ((TextView) convertView.findViewById(R.id.text));
                vh.setTextSize(textSize);
                // A non-zero dropdownTextColor wins; otherwise a non-zero textColor is used; when
                // both are 0 the layout default stays.
                if (textColor != 0 && dropdownTextColor == 0)
                    vh.setTextColor(textColor);
                else if (dropdownTextColor != 0)
                    vh.setTextColor(dropdownTextColor);
                if (typeface != null) {
                    vh.setTypeface(typeface);
                }
                // Only dropdown rows get a background color; the closed spinner view in getView
                // never does.
                if (ddbackgroundColor != 0) {
                    convertView.setBackgroundColor(ddbackgroundColor);
                }

            }
            TextView t = ((TextView) convertView.findViewById(R.id.text));
            // Applied on every bind, not just at inflation, so a gravity change shows on recycled
            // dropdown rows.
            if (isRtl)
                t.setGravity(Gravity.CENTER | gravity);

            Object item = items.get(position);
            if (item instanceof CharSequence) {
                t.setText((CharSequence) item);
            } else {
                t.setText(String.valueOf(item));
            }
            ImageView ic = ((ImageView) convertView.findViewById(R.id.icon));
            // When any item has an icon, every row shows the icon view, and rows without one get a
            // null drawable so the text stays aligned.
            if (hasIcon()) {
                ic.setVisibility(View.VISIBLE);
                Object img = icons.get(position);
                // Besides null and Drawable, a Bitmap is also handled; any other object leaves the
                // image view unchanged.
                if (img == null) {
                    ic.setImageDrawable(null);
                } else if (img instanceof Drawable) {
                    ic.setImageDrawable((Drawable) img);
                } else if (img instanceof Bitmap) {
                    ic.setImageBitmap((Bitmap) img);
                }
            } else {
                ic.setVisibility(View.GONE);
            }
            return convertView;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The closed-spinner view uses textColor only and ignores the dropdown text and
            // background colors.
            if (convertView == null) {
                convertView = inflater.inflate(isRtl ? R.layout.ac_spinner_row_layout_rtl : R.layout.ac_spinner_row_layout, parent, false);
                TextView vh = ((TextView) convertView.findViewById(R.id.text));
                vh.setTextSize(textSize);
                // A textColor of 0 leaves the layout's default color in place.
                if (textColor != 0)
                    vh.setTextColor(textColor);
                if (typeface != null) {
                    vh.setTypeface(typeface);
                }
            }
            TextView t = ((TextView) convertView.findViewById(R.id.text));
            Object item = items.get(position);
            if (item instanceof CharSequence) {
                t.setText((CharSequence) item);
            } else {
                t.setText(String.valueOf(item));
            }
            ImageView ic = ((ImageView) convertView.findViewById(R.id.icon));
            if (hasIcon()) {
                ic.setVisibility(View.VISIBLE);
                Object img = icons.get(position);
                if (img == null) {
                    ic.setImageDrawable(null);
                } else if (img instanceof Drawable) {
                    ic.setImageDrawable((Drawable) img);
                } else if (img instanceof Bitmap) {
                    ic.setImageBitmap((Bitmap) img);
                }
            } else {
                ic.setVisibility(View.GONE);
            }
            return convertView;

        }

        /**
         * Scans the whole icons list on each call, so the cost grows with the item count for every
         * row bound.
         */
        private boolean hasIcon() {
            // return true if at least one icon has been set.
            for (int i = 0; i < icons.size(); i++) {
                if (icons.get(i) != null) return true;
            }
            return false;
        }

    }
}
