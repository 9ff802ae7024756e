// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.ViewWrapper): the base of the view
// wrappers. Sizes and positions are those of the view's BALayout.LayoutParams, so they can be set
// and read before any layout pass; Click and LongClick are raised when the module has their subs.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	protected BA ba;

	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
	}

	/** Subclasses create their view when keepOldObject is false, then call this with true. */
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		this.ba = ba;
		if (!keepOldObject)
			setObject(createDefault(ba));
		final T view = getObject();
		if (view.getId() == View.NO_ID)
			view.setId(++lastId);
		if (ba.subExists(eventName + "_click")) {
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(view, eventName + "_click");
				}
			});
		}
		if (ba.subExists(eventName + "_longclick")) {
			view.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View v) {
					ba.raiseEvent(view, eventName + "_longclick");
					return true;
				}
			});
		}
	}

	/** The view that Initialize creates; each wrapper that can be initialized overrides it. */
	@SuppressWarnings("unchecked")
	protected T createDefault(BA ba) {
		return (T) new View(ba.context);
	}

	protected BALayout.LayoutParams layoutParams() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp instanceof BALayout.LayoutParams)
			return (BALayout.LayoutParams) lp;
		BALayout.LayoutParams blp = new BALayout.LayoutParams(0, 0, lp == null ? 0 : lp.width, lp == null ? 0 : lp.height);
		if (lp == null)
			getObject().setLayoutParams(blp);
		return blp;
	}

	private void relayout() {
		getObject().requestLayout();
		if (getObject().getParent() != null)
			getObject().getParent().requestLayout();
	}

	public int getLeft() {
		return layoutParams().left;
	}

	public void setLeft(int left) {
		layoutParams().left = left;
		relayout();
	}

	public int getTop() {
		return layoutParams().top;
	}

	public void setTop(int top) {
		layoutParams().top = top;
		relayout();
	}

	public int getWidth() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp == null ? 0 : lp.width;
	}

	public void setWidth(int width) {
		ownLayoutParams().width = width;
		relayout();
	}

	public int getHeight() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp == null ? 0 : lp.height;
	}

	public void setHeight(int height) {
		ownLayoutParams().height = height;
		relayout();
	}

	private ViewGroup.LayoutParams ownLayoutParams() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp == null ? layoutParams() : lp;
	}

	/** Moves the view at once; the duration is not animated. */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		// B4A's SetLayoutAnimated moves the view gradually over duration milliseconds, while this
		// stub sets all four values in one step.
		BALayout.LayoutParams lp = layoutParams();
		lp.left = left;
		lp.top = top;
		lp.width = width;
		lp.height = height;
		relayout();
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public boolean getEnabled() {
		return getObject().isEnabled();
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public Drawable getBackground() {
		return getObject().getBackground();
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public void setElevation(float elevation) throws Exception {
		getObject().setElevation(elevation);
	}

	/** Left, top, right and bottom padding. */
	public void setPadding(int[] padding) {
		getObject().setPadding(padding[0], padding[1], padding[2], padding[3]);
	}

	public void RemoveView() {
		if (getObjectOrNull() != null && getObject().getParent() instanceof ViewGroup)
			((ViewGroup) getObject().getParent()).removeView(getObject());
	}
}
