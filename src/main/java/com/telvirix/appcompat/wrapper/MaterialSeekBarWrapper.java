package com.telvirix.appcompat.wrapper;

import androidx.appcompat.widget.AppCompatSeekBar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SeekBarWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Wraps an AppCompatSeekBar; value handling and events come from SeekBarWrapper.
 */
@BA.ShortName("JK_ACSeekBar")
public class MaterialSeekBarWrapper extends SeekBarWrapper implements Common.DesignerCustomView {


    @Override
    public void Initialize(final BA ba, final String eventName) {
        super.Initialize(ba, eventName);


    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            setObject(new AppCompatSeekBar(ba.context));
        }
        super.innerInitialize(ba, eventName, true);

    }

    /**
     * Value and MaxValue are applied only when present, and each must be an Integer or the cast
     * fails. MaxValue is applied before Value, so a Value above the default maximum is kept.
     */
    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map params) {
        setTag(base.getTag());
        setVisible(base.getVisible());
        setEnabled(base.getEnabled());
        if (params.Get("MaxValue") != null) {
            setMax((Integer) params.Get("MaxValue"));
        }
        if (params.Get("Value") != null) {
            setValue((Integer) params.Get("Value"));
        }
        CustomViewWrapper.replaceBaseWithView(base, getObject());
    }

    @Override
    public void _initialize(BA ba, Object o, String s) {
        Initialize(ba, s);
    }
}
