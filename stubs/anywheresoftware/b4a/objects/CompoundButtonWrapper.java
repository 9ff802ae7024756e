// Stand-in for the B4A runtime: CheckBox and RadioButton, raising CheckedChange(Checked).
package anywheresoftware.b4a.objects;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		if (ba.subExists(eventName + "_checkedchange")) {
			getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					ba.raiseEvent(getObject(), eventName + "_checkedchange", isChecked);
				}
			});
		}
	}

	public void setChecked(boolean checked) {
		getObject().setChecked(checked);
	}

	/** Radio buttons with the same parent panel form one group. */
	public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
		@Override
		protected RadioButton createDefault(BA ba) {
			return new GroupedRadioButton(ba);
		}
	}

	/** A radio button that unchecks the other radio buttons of its parent when it is checked. */
	static class GroupedRadioButton extends RadioButton {
		GroupedRadioButton(BA ba) {
			super(ba.context);
		}

		/** The others are unchecked first, so this button's CheckedChange comes last. */
		@Override
		public void setChecked(boolean checked) {
			if (checked && getParent() instanceof android.view.ViewGroup) {
				android.view.ViewGroup parent = (android.view.ViewGroup) getParent();
				for (int i = 0; i < parent.getChildCount(); i++) {
					if (parent.getChildAt(i) != this && parent.getChildAt(i) instanceof RadioButton)
						((RadioButton) parent.getChildAt(i)).setChecked(false);
				}
			}
			super.setChecked(checked);
		}
	}
}
