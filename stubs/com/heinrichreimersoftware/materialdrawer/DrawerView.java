// Stand-in for the material drawer library (com.heinrichreimersoftware.materialdrawer), written from
// its callers in ir.sylavio.activity: the drawer's panel, a profile header over the list of items
// (or the profile list, when open) and the fixed items at the bottom, in the drawer's theme.
package com.heinrichreimersoftware.materialdrawer;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import com.heinrichreimersoftware.materialdrawer.structure.DrawerItem;
import com.heinrichreimersoftware.materialdrawer.structure.DrawerProfile;
import com.heinrichreimersoftware.materialdrawer.theme.DrawerTheme;

import java.util.ArrayList;
import java.util.List;

public class DrawerView extends LinearLayout {
	/** The image and text modes that change a row (Amir_DrawerItem's MODE_ values). */
	private static final int MODE_AVATAR = 2, MODE_SINGLE_LINE = 3, MODE_THREE_LINE = 5;

	public final ScrollView scrollView;
	public final ImageView imageViewProfileAvatar, imageViewProfileAvatarSecondary, imageViewProfileBackground,
			imageViewProfileBackgroundOverlay, imageViewOpenProfileListIcon;
	public final TextView textViewProfileName, textViewProfileAvatarCount, textViewProfileDescription;
	public final View fixedShadow, fixedDivider;
	/** Whether the profile list shows in place of the items. */
	public boolean profileListOpen;
	/** The event raised through myBa (when set), with profileListOpen, as the profile list opens or closes. */
	public String ev = "";
	public BA myBa;

	final DrawerItemList items, fixedItems;
	final List<DrawerProfile> profiles = new ArrayList<DrawerProfile>();
	DrawerProfile.OnProfileClickListener onProfileClickListener;
	DrawerProfile.OnProfileSwitchListener onProfileSwitchListener;
	DrawerTheme drawerTheme;
	/** The profile shown in the header, null without profiles. */
	private DrawerProfile selectedProfile;
	private final View profileHeader;
	private final LinearLayout profileList;

	public DrawerView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		// Touches on the panel do not reach the scrim below it.
		setClickable(true);
		LayoutInflater.from(context).inflate(R.layout.md_drawer_view, this, true);
		scrollView = findViewById(R.id.mdScrollView);
		profileHeader = findViewById(R.id.mdLayoutProfile);
		imageViewProfileBackground = findViewById(R.id.mdProfileBackground);
		imageViewProfileBackgroundOverlay = findViewById(R.id.mdProfileBackgroundOverlay);
		imageViewProfileAvatar = findViewById(R.id.mdAvatarProfile);
		imageViewProfileAvatarSecondary = findViewById(R.id.mdAvatarProfileSecondary);
		textViewProfileAvatarCount = findViewById(R.id.mdAvatarProfileCount);
		textViewProfileName = findViewById(R.id.mdProfileName);
		textViewProfileDescription = findViewById(R.id.mdProfileDescription);
		imageViewOpenProfileListIcon = findViewById(R.id.mdOpenProfileListIcon);
		profileList = findViewById(R.id.mdProfileList);
		fixedShadow = findViewById(R.id.mdFixedShadow);
		fixedDivider = findViewById(R.id.mdFixedDivider);
		// Darkens the header's picture under the inverse texts.
		imageViewProfileBackgroundOverlay.setBackgroundColor(0x33000000);
		fixedShadow.setBackground(new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[] { 0x1f000000, 0 }));
		items = new DrawerItemList(this, (LinearLayout) findViewById(R.id.mdList));
		fixedItems = new DrawerItemList(this, (LinearLayout) findViewById(R.id.mdLinearListViewFixed));
		// The avatar is the profile's click, the second avatar switches, the arrow opens or closes the list.
		OnClickListener headerClick = new OnClickListener() {
			public void onClick(View v) {
				if (v == imageViewProfileAvatar)
					clickProfile();
				else if (v == imageViewProfileAvatarSecondary)
					selectProfile(secondProfile());
				else
					setProfileListOpen(!profileListOpen);
			}
		};
		imageViewProfileAvatar.setOnClickListener(headerClick);
		imageViewProfileAvatarSecondary.setOnClickListener(headerClick);
		imageViewOpenProfileListIcon.setOnClickListener(headerClick);
		drawerTheme = new DrawerTheme(context);
		update();
	}

	public void openProfileList() {
		setProfileListOpen(true);
	}

	public void closeProfileList() {
		setProfileListOpen(false);
	}

	private void setProfileListOpen(boolean open) {
		if (open == profileListOpen)
			return;
		profileListOpen = open;
		update();
		if (myBa != null)
			myBa.raiseEvent(null, ev, open);
	}

	void addProfile(DrawerProfile profile) {
		profiles.add(profile);
		profile.attachTo(this);
		if (selectedProfile == null)
			selectedProfile = profile;
		update();
	}

	/** The first profile with id, or null. */
	DrawerProfile findProfileById(long id) {
		for (DrawerProfile profile : profiles)
			if (profile.getId() == id)
				return profile;
		return null;
	}

	/** Shows profile in the header and tells the switch listener, if profile is another one of the list. */
	void selectProfile(DrawerProfile profile) {
		if (profile == selectedProfile || !profiles.contains(profile))
			return;
		DrawerProfile old = selectedProfile;
		selectedProfile = profile;
		update();
		if (onProfileSwitchListener != null)
			onProfileSwitchListener.onSwitch(old, profiles.indexOf(old), profile, profiles.indexOf(profile));
	}

	/** Removes profile; when it was shown, the first one left is shown. */
	void removeProfile(DrawerProfile profile) {
		if (!profiles.remove(profile))
			return;
		profile.detach();
		if (profile == selectedProfile)
			selectedProfile = profiles.isEmpty() ? null : profiles.get(0);
		update();
	}

	void clearProfiles() {
		for (DrawerProfile profile : profiles)
			profile.detach();
		profiles.clear();
		selectedProfile = null;
		update();
	}

	/** The first profile other than the one shown: the header's second avatar. */
	private DrawerProfile secondProfile() {
		for (DrawerProfile profile : profiles)
			if (profile != selectedProfile)
				return profile;
		return null;
	}

	private void clickProfile() {
		DrawerProfile profile = selectedProfile;
		if (profile.hasOnProfileClickListener())
			profile.getOnProfileClickListener().onClick(profile, profile.getId());
		if (onProfileClickListener != null)
			onProfileClickListener.onClick(profile, profile.getId());
	}

	/** Selects position of list (-1: none) and nothing in the other list. */
	void select(DrawerItemList list, int position) {
		items.selected = list == items ? position : -1;
		fixedItems.selected = list == fixedItems ? position : -1;
		update();
	}

	/** Shows the theme, the profiles and the items again; the items and profiles attached here call it when they change. */
	public void update() {
		setBackgroundColor(drawerTheme.getBackgroundColor());
		bindHeader();
		profileList.removeAllViews();
		profileList.setVisibility(profileListOpen ? VISIBLE : GONE);
		for (final DrawerProfile profile : profiles) {
			DrawerItem item = new DrawerItem();
			item.setImage(profile.getAvatar(), MODE_AVATAR);
			item.setTextPrimary(profile.getName());
			item.setTextSecondary(profile.getDescription());
			item.setDrawerTheme(profile.getDrawerTheme());
			profileList.addView(row(item, profile == selectedProfile, new OnClickListener() {
				public void onClick(View v) {
					selectProfile(profile);
					closeProfileList();
				}
			}));
		}
		items.bind(profileListOpen ? GONE : VISIBLE);
		fixedItems.bind(VISIBLE);
		int fixed = fixedItems.items.isEmpty() ? GONE : VISIBLE;
		fixedShadow.setVisibility(fixed);
		fixedDivider.setVisibility(fixed);
		fixedDivider.setBackgroundColor(dividerColor(drawerTheme));
	}

	private void bindHeader() {
		DrawerProfile profile = selectedProfile;
		profileHeader.setVisibility(profile == null ? GONE : VISIBLE);
		if (profile == null)
			return;
		DrawerTheme theme = theme(profile.getDrawerTheme());
		imageViewProfileAvatar.setImageDrawable(profile.getAvatar());
		imageViewProfileBackground.setImageDrawable(profile.getBackground());
		imageViewProfileBackground.setBackgroundColor(theme.getHighlightColor());
		style(textViewProfileName, profile.getName(), theme.getTextColorPrimaryInverse(), theme.gettextSizePrimaryInverse(),
				theme.getTypefacePrimaryInverse(), theme.getGravityPrimaryInverse());
		style(textViewProfileDescription, profile.getDescription(), theme.getTextColorSecondaryInverse(),
				theme.gettextSizeSecondaryInverse(), theme.getTypefaceSecondaryInverse(), theme.getGravitySecondaryInverse());
		DrawerProfile second = secondProfile();
		int more = profiles.size() - 2;
		style(textViewProfileAvatarCount, more > 0 ? getResources().getString(R.string.md_label_plus, more) : null,
				theme.getTextColorSecondaryInverse(), theme.gettextSizeSecondaryInverse(), theme.getTypefaceSecondaryInverse(), Gravity.CENTER);
		imageViewProfileAvatarSecondary.setImageDrawable(second == null ? null : second.getAvatar());
		imageViewProfileAvatarSecondary.setVisibility(second == null ? GONE : VISIBLE);
		imageViewOpenProfileListIcon.setVisibility(second == null ? GONE : VISIBLE);
		imageViewOpenProfileListIcon.setImageResource(profileListOpen ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float);
	}

	/**
	 * A row (R.layout.md_drawer_item) showing item in its own theme or the drawer's, highlighted when
	 * selected; click is set unless the item is a header or the theme disables the items.
	 */
	View row(DrawerItem item, boolean selected, OnClickListener click) {
		DrawerTheme theme = theme(item.getDrawerTheme());
		if (item.isDivider())
			return divider(theme);
		View row = LayoutInflater.from(getContext()).inflate(R.layout.md_drawer_item, this, false);
		ImageView image = row.findViewById(R.id.mdImage);
		image.setImageDrawable(item.getImage());
		image.setVisibility(item.hasImage() && !item.isHeader() ? VISIBLE : GONE);
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) image.getLayoutParams();
		lp.width = lp.height = dimen(item.getImageMode() == MODE_AVATAR ? R.dimen.md_avatar_size : R.dimen.md_icon_size);
		int direction = getLayoutDirection();
		if ((Gravity.getAbsoluteGravity(theme.getIconGravity(), direction) & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.getAbsoluteGravity(Gravity.END, direction)) {
			ViewGroup line = (ViewGroup) image.getParent();
			line.removeView(image);
			line.addView(image);
			lp.setMarginStart(dimen(R.dimen.md_baseline));
		} else {
			// The texts start at the content keyline.
			lp.setMarginEnd(dimen(R.dimen.md_baseline_content) - dimen(R.dimen.md_baseline) - lp.width);
		}
		int primaryColor = item.isHeader() ? theme.getTextColorSecondary() : selected ? theme.getHighlightColor() : theme.getTextColorPrimary();
		style((TextView) row.findViewById(R.id.mdTextPrimary), item.getTextPrimary(), primaryColor, theme.gettextSizePrimary(),
				theme.getTypefacePrimary(), theme.getGravityPrimary());
		TextView secondary = row.findViewById(R.id.mdTextSecondary);
		style(secondary, item.getTextMode() == MODE_SINGLE_LINE ? null : item.getTextSecondary(), theme.getTextColorSecondary(),
				theme.gettextSizeSecondary(), theme.getTypefaceSecondary(), theme.getGravitySecondary());
		secondary.setMaxLines(item.getTextMode() == MODE_THREE_LINE ? 2 : 1);
		if (selected)
			row.setBackgroundColor(theme.getHighlightColor() & 0xffffff | 0x1f000000);
		row.setEnabled(theme.getItemEnabled());
		if (theme.getItemEnabled() && !item.isHeader())
			row.setOnClickListener(click);
		return row;
	}

	private View divider(DrawerTheme theme) {
		View divider = new View(getContext());
		divider.setBackgroundColor(dividerColor(theme));
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, Math.round(getResources().getDisplayMetrics().density)));
		lp.topMargin = lp.bottomMargin = dimen(R.dimen.md_divider_margin);
		divider.setLayoutParams(lp);
		return divider;
	}

	private DrawerTheme theme(DrawerTheme own) {
		return own != null ? own : drawerTheme;
	}

	private int dividerColor(DrawerTheme theme) {
		return getResources().getColor(theme.isLightTheme() ? R.color.md_divider_light : R.color.md_divider_dark, null);
	}

	private int dimen(int id) {
		return getResources().getDimensionPixelSize(id);
	}

	private static void style(TextView view, String text, int color, int sizeSp, Typeface typeface, int gravity) {
		view.setText(text);
		view.setVisibility(text == null ? GONE : VISIBLE);
		view.setTextColor(color);
		view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
		view.setTypeface(typeface);
		view.setGravity(gravity);
	}
}
