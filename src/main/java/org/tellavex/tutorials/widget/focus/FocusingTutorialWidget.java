package org.tellavex.tutorials.widget.focus;

import java.util.List;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

import org.tellavex.tutorials.widget.TutorialWidget;
import org.tellavex.tutorials.widget.TutorialWidgetType;

/**
 * Shows its inner widgets while the camera looks at the target, within angle degrees. The focus
 * fades over FOCUS_TICKS as a tutorial does.
 */
public final class FocusingTutorialWidget implements TutorialWidget {
	public static final TutorialWidgetType<FocusingTutorialWidget> TYPE = new TutorialWidgetType<>("focusing", FocusingTutorialWidget.class);

	private static final int FOCUS_TICKS = 10;

	private Vec3 target;

	private float angle;

	private List<TutorialWidget> widgets;

	private transient int focusTicks;

	@SuppressWarnings("unchecked")
	@Override
	public <T extends TutorialWidget> TutorialWidgetType<T> getType() {
		return (TutorialWidgetType<T>) TYPE;
	}

	public void tick(Entity camera) {
		Vec3 direction = this.target.m_82546_(camera.m_146892_()).m_82541_();
		// Within the angle the cosine between the look and the direction is at least cos(angle).
		boolean focused = camera.m_20154_().m_82526_(direction) >= Mth.m_14089_(this.angle * ((float) Math.PI / 180.0f));
		this.focusTicks = Math.max(0, Math.min(FOCUS_TICKS, this.focusTicks + (focused ? 1 : -1)));
	}

	public float getFocusAnimation() {
		return this.focusTicks / (float) FOCUS_TICKS;
	}

	public List<TutorialWidget> getInnerWidgets() {
		return this.widgets;
	}
}
