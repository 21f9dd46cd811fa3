/*
 * Describes one tutorial, a dimension, a block box and a list of widgets, and holds the shared
 * Gson that reads the tutorials file. The Gson maps snake_case keys to the camelCase fields and
 * adds adapters for the game's types, among them a three-number array for positions, a #RRGGBB
 * string for colours and a yaw and pitch object for a rotation matrix. A widget object is read as
 * the class its type key names. Fields are set only by Gson, and a key left out stays null.
 */
package org.tellavex.tutorials;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mojang.math.Matrix4f;
import com.mojang.math.Quaternion;
import com.mojang.math.Vector3f;
import com.tellavex.tutorials.repack.ltlib.BlockBox;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

import org.tellavex.tutorials.widget.TutorialWidget;
import org.tellavex.tutorials.widget.TutorialWidgetType;

/**
 * One tutorial of the tutorials file: its widgets show while the camera stands in its area of its
 * dimension.
 */
public final class TutorialConfig {
	// Reads the tutorials file; a faulty value throws a JsonParseException
	public static final Gson GSON = new GsonBuilder()
			.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
			.registerTypeAdapter(ResourceLocation.class, (JsonDeserializer<ResourceLocation>) (json, type, context) -> new ResourceLocation(json.getAsString()))
			.registerTypeAdapter(BlockPos.class, (JsonDeserializer<BlockPos>) (json, type, context) -> {
				int[] pos = context.deserialize(json, int[].class);
				return new BlockPos(pos[0], pos[1], pos[2]);
			})
			.registerTypeAdapter(Vec3.class, (JsonDeserializer<Vec3>) (json, type, context) -> {
				double[] pos = context.deserialize(json, double[].class);
				return new Vec3(pos[0], pos[1], pos[2]);
			})
			.registerTypeAdapter(BlockBox.class, (JsonDeserializer<BlockBox>) (json, type, context) -> {
				JsonObject box = json.getAsJsonObject();
				// Both corners go through the BlockPos adapter; the keys min and max are fixed
				// here and are not renamed by the naming policy.
				return new BlockBox(context.deserialize(box.get("min"), BlockPos.class), context.deserialize(box.get("max"), BlockPos.class));
			})
			.registerTypeAdapter(Component.class, (JsonDeserializer<Component>) (json, type, context) -> new TextComponent(json.getAsString()))
			.registerTypeAdapter(TextColor.class, (JsonDeserializer<TextColor>) (json, type, context) -> {
				// A null from the parser becomes a JsonParseException, so a bad colour such as
				// 'orange' is logged by the reader instead of leaving a null colour.
				TextColor color = TextColor.m_131268_(json.getAsString());
				if (color == null) {
					throw new JsonParseException("Not a #RRGGBB colour: " + json);
				}
				return color;
			})
			// point_along: the rotation the camera takes at that yaw and pitch
			.registerTypeAdapter(Matrix4f.class, (JsonDeserializer<Matrix4f>) (json, type, context) -> {
				JsonObject angles = json.getAsJsonObject();
				// Yaw is negated and its rotation comes first; the pitch rotation is multiplied
				// into it in place, and quaternion order matters.
				Quaternion rotation = Vector3f.f_122225_.m_122240_(-angles.get("yaw").getAsFloat());
				rotation.m_80148_(Vector3f.f_122223_.m_122240_(angles.get("pitch").getAsFloat()));
				return new Matrix4f(rotation);
			})
			.registerTypeAdapter(TutorialWidget.class, (JsonDeserializer<TutorialWidget>) (json, type, context) -> {
				// The type key picks the class, e.g. 'focusing' gives FocusingTutorialWidget,
				// whose own widget list comes back through this adapter.
				String id = json.getAsJsonObject().get("type").getAsString();
				TutorialWidgetType<?> widgetType = TutorialWidgetType.byId(id);
				if (widgetType == null) {
					throw new JsonParseException("Unknown widget type: " + id);
				}
				return context.deserialize(json, widgetType.getWidgetClass());
			})
			.create();

	private ResourceLocation dimension;

	private BlockBox area;

	private List<TutorialWidget> widgets;

	public ResourceLocation getDimension() {
		return this.dimension;
	}

	public BlockBox getArea() {
		return this.area;
	}

	public List<TutorialWidget> getWidgets() {
		return this.widgets;
	}
}
