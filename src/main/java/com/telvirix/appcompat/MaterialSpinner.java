/*
 * An AppCompatSpinner that creates and sets its own SpinnerWrapper adapter in the constructor and
 * records each selected position. Once a BA is attached and item clicks are allowed, it raises an
 * itemclick event with the position and the adapter item.
 */
package com.telvirix.appcompat;

import android.content.Context;

import androidx.appcompat.widget.AppCompatSpinner;

import anywheresoftware.b4a.BA;

import com.telvirix.appcompat.wrapper.SpinnerWrapper;

public class MaterialSpinner extends AppCompatSpinner {
		public BA ba;
		public String eventName;
		public SpinnerWrapper.MaterialSpinnerAdapter adapter;
		/**
		 * Stays -1 until the first setSelection call.
		 */
		public int selectedItem = -1;
		public boolean disallowItemClick = true;
		public MaterialSpinner(Context context){
			super(context);
			adapter = new SpinnerWrapper.MaterialSpinnerAdapter(context);
			setAdapter(adapter);
		}

		@Override
		public void setSelection(int position) {
			super.setSelection(position);
			selectedItem = position;
			// disallowItemClick starts true, so selections raise nothing until it is cleared.
			if (ba != null && disallowItemClick == false) {
				ba.raiseEventFromUI(MaterialSpinner.this, eventName + "_itemclick", selectedItem, adapter.getItem(selectedItem));
			}
		}
	}
