/*
 * Drives the AppCompat wrappers as a B4A activity module would, under Robolectric. activity_create
 * builds four things on the static BA taken from the Module rule: a toolbar with a two-entry menu,
 * a label that opens a popup menu, a three-row spinner and a two-button dialog. The run test then
 * taps the views in turn and prints what is shown. The wrappers answer through the public static
 * subs named _<prefix>_<event> in lower case, where the prefix is the string passed to each
 * Initialize. run must set ba before activity_create, since every Initialize takes it.
 */
package appcompat;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;

import com.telvirix.appcompat.Module;
import com.telvirix.appcompat.R;
import com.telvirix.appcompat.wrapper.AlertDialogWrapper;
import com.telvirix.appcompat.wrapper.MenuItemWrapper;
import com.telvirix.appcompat.wrapper.MenuWrapper;
import com.telvirix.appcompat.wrapper.PopupMenuWrapper;
import com.telvirix.appcompat.wrapper.SpinnerWrapper;
import com.telvirix.appcompat.wrapper.ToolBarWrapper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The AppCompat library (JK_ACToolBar, JK_ACMenu, JK_ACPopupMenu, JK_ACSpinner, JK_ACAlertDialog)
 * used from a B4A-style activity module: the static fields are its globals, the static subs its
 * event handlers. A user taps a toolbar action, opens the popup menu, picks a spinner row and answers
 * the dialog; what is shown and every event raised are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppCompatExample {
	/**
	 * activity_create adds every view to Module.root, and run takes ba from Module.ba, both
	 * supplied through this rule.
	 */
	@Rule
	public final Module module = new Module(AppCompatExample.class);
	/**
	 * Null until run assigns it from Module.ba; every wrapper's Initialize reads it.
	 */
	static BA ba;
	/**
	 * Each wrapper holds no view until its Initialize in activity_create. The string given there
	 * is the event prefix, so "Toolbar" leads to _toolbar_menuitemclick.
	 */
	static ToolBarWrapper toolbar = new ToolBarWrapper();
	static LabelWrapper more = new LabelWrapper();
	static PopupMenuWrapper popup = new PopupMenuWrapper();
	static SpinnerWrapper modes = new SpinnerWrapper();
	static AlertDialogWrapper dialog = new AlertDialogWrapper();

	static void activity_create() {
		toolbar.Initialize(ba, "Toolbar");
		// Layout params are left, top, width and height. -1 fills the parent's width, and the
		// height is 56 dip converted to pixels for the current density.
		Module.root.addView(toolbar.getObject(), new BALayout.LayoutParams(0, 0, -1, Common.DipToCurrent(56)));
		toolbar.setTitle("Quotes");
		toolbar.setSubTitle("AppCompat example");
		toolbar.setNavigationIconDrawable(new ColorDrawable(Common.Colors.White));
		MenuWrapper menu = toolbar.getMenu();
		// Rate carries id 1, which _toolbar_menuitemclick checks to show the dialog and run fires
		// with performIdentifierAction; SHOW_AS_ACTION_ALWAYS keeps it on the bar.
		menu.Add(1, 1, "Rate", null).setShowAsAction(MenuWrapper.SHOW_AS_ACTION_ALWAYS);
		menu.Add(2, 2, "Settings", null);

		more.Initialize(ba, "More");
		more.setText("More");
		// -2 is wrap content; the label sits 60 dip down, just below the 56 dip toolbar.
		Module.root.addView(more.getObject(), new BALayout.LayoutParams(0, Common.DipToCurrent(60), -2, -2));
		// The popup is anchored to the label's view; its items use ids 0 to 2, which
		// _popup_itemclicked prints.
		popup.Initialize(ba, "Popup", more.getObject());
		popup.AddMenuItem(0, "Sources", new ColorDrawable(Common.Colors.DarkGray));
		popup.AddMenuItem(1, "Share app", null);
		popup.AddMenuItem(2, "Contact us", null);

		modes.Initialize(ba, "Modes");
		// The spinner sits 100 dip down, under the label. Rows are added in order, so Simple is
		// index 0 and Meow index 2.
		Module.root.addView(modes.getObject(), new BALayout.LayoutParams(0, Common.DipToCurrent(100), -1, Common.DipToCurrent(48)));
		modes.Add("Simple");
		modes.Add("Morph");
		modes.Add("Meow");

		dialog.Initialize(ba, "Dialog");
		dialog.setTitle("Rate");
		dialog.setMessage("Do you like these quotes?");
		dialog.setPositiveButton("Yes");
		dialog.setNegativeButton("Later");
		// The dialog is created here once; it is only shown later, from the Rate click.
		dialog.create();
	}

	public static void _toolbar_navigationitemclick() {
		System.out.println("Event Toolbar_NavigationItemClick");
	}

	/**
	 * Only id 1 (Rate) opens the dialog; Settings (id 2) is just printed.
	 */
	public static void _toolbar_menuitemclick(MenuItemWrapper item) {
		System.out.println("Event Toolbar_MenuItemClick: " + item.getTitle());
		if (item.getId() == 1)
			dialog.show();
	}

	public static void _more_click() {
		// Prints the popup titles before showing it, for example "Sources, Share app, Contact us".
		System.out.println("Event More_Click: popup shown with " + items(popup.GetMenu()));
		popup.Show();
	}

	public static void _popup_itemclicked(MenuItemWrapper item) {
		System.out.println("Event Popup_ItemClicked: " + item.getId() + " " + item.getTitle());
	}

	public static void _popup_closed() {
		System.out.println("Event Popup_Closed");
	}

	public static void _modes_itemclick(int position, Object value) {
		System.out.println("Event Modes_ItemClick: " + position + " " + value);
	}

	public static void _dialog_onpositiveclick() {
		System.out.println("Event Dialog_OnPositiveClick");
	}

	/**
	 * Joins the titles with ", " in index order, with no separator before the first. An empty menu
	 * gives "", and the toolbar menu gives "Rate, Settings".
	 */
	static String items(MenuWrapper menu) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < menu.Size(); i++)
			s.append(i == 0 ? "" : ", ").append(menu.GetItem(i).getTitle());
		return s.toString();
	}

	@Test
	public void run() {
		// Must precede activity_create, whose Initialize calls all take ba.
		ba = Module.ba;
		activity_create();
		Module.idle();
		System.out.println("Toolbar: " + toolbar.getTitle() + " / " + toolbar.getSubTitle() + ", menu: " + items(toolbar.getMenu()));
		System.out.println("Spinner: " + modes.getSize() + " items, selected " + modes.getSelectedItem());

		System.out.println("-- the user taps the navigation icon and the Rate action");
		// Module.find is given the toolbar view and ImageButton.class to reach the navigation icon
		// button set in activity_create.
		Module.find(toolbar.getObject(), ImageButton.class).performClick();
		// Fires the Rate action by its id 1 through the toolbar's menu, with flags 0, instead of
		// tapping a view.
		toolbar.getObject().getMenu().performIdentifierAction(1, 0);
		Module.idle();
		// The dialog that _toolbar_menuitemclick showed is read back as Robolectric's latest
		// dialog, so the printed title, message and buttons are what the user sees.
		AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
		System.out.println("Dialog: " + ((TextView) shown.findViewById(R.id.alertTitle)).getText() + " - "
				+ ((TextView) shown.findViewById(android.R.id.message)).getText() + " ["
				+ shown.getButton(DialogInterface.BUTTON_POSITIVE).getText() + "] [" + shown.getButton(DialogInterface.BUTTON_NEGATIVE).getText() + "]");
		// Yes is the positive button, so this click leads to _dialog_onpositiveclick.
		shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Module.idle();

		System.out.println("-- the user taps More and picks Share app");
		more.getObject().performClick();
		Module.idle();
		// Index 1 of the popup list is Share app, the second item added.
		Module.click(Module.popupList(), 1);

		System.out.println("-- the user opens the spinner and picks Meow");
		modes.getObject().performClick();
		Module.idle();
		// The spinner's drop-down is read as a list after the click; its count should be the three
		// added rows.
		ListView rows = Module.popupList();
		System.out.println("Spinner drop-down: " + rows.getCount() + " rows");
		// Row 2 is Meow; the index and item printed next show whether the spinner took the click.
		Module.click(rows, 2);
		System.out.println("Spinner: selected " + modes.getSelectedIndex() + " " + modes.getSelectedItem());
	}
}
