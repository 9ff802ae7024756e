/*
 * Builds an AppCompat AlertDialog step by step from B4A code and relays its callbacks as events.
 * Initialize creates the builder with the library dialog style and installs cancel and dismiss
 * listeners. The setters and item methods then configure that builder, create builds the dialog,
 * and show or dismiss act on the result. Each listener raises its event through
 * raiseEventFromDifferentThread only if the matching lowercased sub exists. The cancel, dismiss
 * and button listeners log a not-found line otherwise, while the choice listeners stay silent.
 */
package com.telvirix.appcompat.wrapper;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import anywheresoftware.b4a.BA;

import com.telvirix.appcompat.R;

import java.util.ArrayList;
import java.util.List;

@BA.ShortName("JK_ACAlertDialog")
public class AlertDialogWrapper {
	private BA mBa;
	private String mEventName;
	private AlertDialog.Builder builder;
	private AlertDialog alertDialog;
	/**
	 * Filled by AddItems; SingleChoiceItems and MultiChoiceItems copy it into an array when they
	 * are called, so items added afterwards do not appear in the dialog.
	 */
	List<CharSequence> listItems = new ArrayList<CharSequence>();

	/**
	 * Mirror DialogInterface's button ids for B4A code.
	 */
	public static int BUTTON_POSITIVE = DialogInterface.BUTTON_POSITIVE,
			BUTTON_NEGATIVE = DialogInterface.BUTTON_NEGATIVE,
			BUTTON_NEUTRAL = DialogInterface.BUTTON_NEUTRAL;

	public void Initialize(final BA ba,String event) {
		mBa = ba;
		mEventName = event.toLowerCase(BA.cul);

		// Initialize must run before any setter, since every setter calls this builder.
		builder = new AlertDialog.Builder(mBa.context,R.style.AppCompat_Alert_Dialog_Style);
		builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				// The lookup uses the lowercased name, e.g. event "Dlg" checks for a sub named
				// dlg_oncancel.
				if (mBa.subExists(mEventName+"_oncancel")) {
					BA.Log("lib:Raising.. "+mEventName+"_oncancel");
					mBa.raiseEventFromDifferentThread(this,null,0,mEventName+"_oncancel", true, new Object[] {});
				}
				else {
					BA.Log("lib: NOTFOUND \'"+mEventName+"_oncancel");
				}
			}
		});

		builder.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				if (mBa.subExists(mEventName+"_ondismiss")) {
					BA.Log("lib:Raising.. "+mEventName+"_ondismiss");
					mBa.raiseEventFromDifferentThread(this,null,0,mEventName+"_ondismiss", true, new Object[] {});
				}
				else {
					BA.Log("lib: NOTFOUND \'"+mEventName+"_ondismiss");
				}
			}
		});
	}

	//setters
	public void setTitle(CharSequence title) {
		builder.setTitle(title);
	}

	public void setMessage(CharSequence msg) {
		builder.setMessage(msg);
	}

	public void setView(View view) {
		builder.setView(view);
	}

	public void setView2(View view, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
		builder.setView(view, paddingLeft, paddingTop, paddingRight, paddingBottom);
	}

	public void setIcon(Drawable icon) {
		builder.setIcon(icon);
	}

	/**
	 * Calling a button setter again replaces that button's title and listener; the which value is
	 * not passed on to the event.
	 */
	public void setPositiveButton(CharSequence title) {
		builder.setPositiveButton(title, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (mBa.subExists(mEventName+"_onpositiveclick")) {
					BA.Log("lib:Raising.. "+mEventName+"_onpositiveclick");
					mBa.raiseEventFromDifferentThread(this,null,0,mEventName+"_onpositiveclick", true, new Object[] {});
				}
				else {
					BA.Log("lib: NOTFOUND "+"\'"+mEventName+"_onpositiveclick");
				}
			}
		});
	}

	public void setNegativeButton(CharSequence title) {
		builder.setNegativeButton(title, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (mBa.subExists(mEventName+"_onnegativeclick")) {
					BA.Log("lib:Raising.. "+mEventName+"_onnegativeclick");
					mBa.raiseEventFromDifferentThread(this,null,0,mEventName+"_onnegativeclick", true, new Object[] {});
				}
				else {
					BA.Log("lib: NOTFOUND "+"\'"+mEventName+"_onnegativeclick");
				}
			}
		});
	}

	public void setNeutralButton(CharSequence title) {
		builder.setNeutralButton(title, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (mBa.subExists(mEventName+"_onneutralclick")) {
					BA.Log("lib:Raising.. "+mEventName+"_onneutralclick");
					mBa.raiseEventFromDifferentThread(this,null,0,mEventName+"_onneutralclick", true, new Object[] {});
				}
				else {
					BA.Log("lib: NOTFOUND "+"\'"+mEventName+"_onneutralclick");
				}
			}
		});
	}

	public void setRecycleOnMeasureEnabled(boolean enabled) {
		builder.setRecycleOnMeasureEnabled(enabled);
	}

	public void AddItems(CharSequence item) {
		listItems.add(item);
	}

	public void SingleChoiceItems() {
		final CharSequence[] items= listItems.toArray(new CharSequence[listItems.size()]);
		// A checked index of -1 starts with nothing selected; tapping the second item raises the
		// event with 1 and that item's text.
		builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (mBa.subExists(mEventName + "_onsinglechoiceitemclick")) {
					mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onsinglechoiceitemclick", true, new Object[]{which, listItems.get(which).toString()});
				}
			}
		});
	}

	public void MultiChoiceItems() {
		final CharSequence[] items= listItems.toArray(new CharSequence[listItems.size()]);
		// A null checked array starts every item unchecked; each toggle reports the index, the new
		// checked state and the item text.
		builder.setMultiChoiceItems(items,null,new DialogInterface.OnMultiChoiceClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which, boolean isChecked) {
				if (mBa.subExists(mEventName + "_onmultichoiceitemclick")) {
					mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onmultichoiceitemclick", true, new Object[]{which, isChecked, listItems.get(which).toString()});
				}
			}
		});
	}

	public void create() {
		// show and dismiss use the dialog built here, so create must be called first, after the
		// builder is configured.
		alertDialog = builder.create();
	}

	public void show() {
		alertDialog.show();
	}

	public void dismiss() {
		alertDialog.dismiss();
	}
}
