// Stand-in for the B4A runtime: EditText, raising TextChanged(Old, New).
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	@Override
	protected EditText createDefault(BA ba) {
		return new EditText(ba.context);
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		// Only TextChanged is raised here, while B4A's EditText also raises EnterPressed and
		// FocusChanged.
		if (ba.subExists(eventName + "_textchanged")) {
			getObject().addTextChangedListener(new TextWatcher() {
				private String old;

				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					old = s.toString();
				}

				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				public void afterTextChanged(Editable s) {
					ba.raiseEvent(getObject(), eventName + "_textchanged", old, s.toString());
				}
			});
		}
	}

	/** Shows Done on the keyboard's action key. */
	public void setForceDoneButton(boolean value) {
		getObject().setImeOptions(value ? android.view.inputmethod.EditorInfo.IME_ACTION_DONE : android.view.inputmethod.EditorInfo.IME_ACTION_UNSPECIFIED);
	}

	/** Wraps long lines instead of scrolling sideways. */
	public void setWrap(boolean value) {
		getObject().setHorizontallyScrolling(!value);
	}

	public void setPasswordMode(boolean value) {
		getObject().setTransformationMethod(value ? android.text.method.PasswordTransformationMethod.getInstance() : null);
	}

	public void setHint(String hint) {
		getObject().setHint(hint);
	}
}
