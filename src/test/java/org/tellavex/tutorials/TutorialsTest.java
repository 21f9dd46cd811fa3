/*
 * Runs the mod end to end through the stub client: each test writes a tutorials file into a
 * temporary game directory, runs Main on steps of the form x,y,z,yaw,pitch,ticks and checks the
 * lines printed for each step's frame. The area spans x and z 0 to 15, so x 8 is inside and x -8
 * outside. Ticks add up over the steps of one run.
 */
package org.tellavex.tutorials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.tellavex.tutorials.client.TutorialClientState;
import org.tellavex.tutorials.client.TutorialRenderManager;
import org.tellavex.tutorials.client.widget.TutorialWidgetRenderers;
import org.tellavex.tutorials.widget.BlockHighlightWidget;
import org.tellavex.tutorials.widget.ImageDisplayWidget;
import org.tellavex.tutorials.widget.TextDisplayWidget;
import org.tellavex.tutorials.widget.TutorialWidget;
import org.tellavex.tutorials.widget.TutorialWidgetType;
import org.tellavex.tutorials.widget.focus.FocusingTutorialWidget;

final class TutorialsTest {
	/**
	 * min_v and max_u are left out to check their defaults, 0 and 1.
	 */
	private static final String IMAGE = "{'type': 'image_display', 'pos': [0, 66, 0], 'point_along': {'yaw': 90, 'pitch': 0}, 'texture': {'path': 'a:b.png', 'width': 64, 'height': 32, 'min_u': 0.25, 'max_v': 0.5}}";

	@TempDir
	Path dir;

	/** One tutorial over x and z 0..15. */
	private void write(String dimension, String widgets) throws IOException {
		Files.createDirectories(this.dir.resolve("config"));
		Files.writeString(this.dir.resolve("config/lttutorials.json"), "[{'dimension': '" + dimension + "', 'area': {'min': [0, 60, 0], 'max': [15, 80, 15]}, 'widgets': [" + widgets + "]}]");
		Minecraft.m_91087_().f_91069_ = this.dir.toFile();
	}

	/** Runs the stand-in game on steps "x,y,z,yaw,pitch,ticks" and returns what each step's frame drew. */
	private String[] run(String dimension, String widgets, String steps) throws IOException {
		write(dimension, widgets);
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			Main.main((this.dir + " " + steps).split(" "));
		} finally {
			System.setOut(out);
		}
		// Index 0 is the output before the first step and index i is step i's frame; limit -1
		// keeps an empty last frame.
		return printed.toString().split("step[^\n]*\n", -1);
	}

	private static float alpha(String frame) {
		// The last value of the frame's first line, e.g. 0.5 from a vertex line.
		return Float.parseFloat(frame.substring(frame.lastIndexOf(' ', frame.indexOf('\n')) + 1, frame.indexOf('\n')));
	}

	@Test
	void setupGivesEachTypeARendererAndOthersAreSkipped() {
		TutorialWidgetRenderers.register(new FMLClientSetupEvent());
		for (TutorialWidgetType<?> type : List.of(BlockHighlightWidget.TYPE, TextDisplayWidget.TYPE, ImageDisplayWidget.TYPE, FocusingTutorialWidget.TYPE)) {
			assertNotNull(TutorialWidgetRenderers.rendererFor(type));
		}
		// A widget whose type has no renderer must be skipped; the test passes if this call
		// returns.
		TutorialRenderManager.renderWidget(new TutorialWidget() {
			@Override
			public <T extends TutorialWidget> TutorialWidgetType<T> getType() {
				return new TutorialWidgetType<>("other", null);
			}
		}, null, null, null, 0.0f, 1.0f);
	}

	@Test
	void loginReadsTheFileAndLogoutDropsIt() throws IOException {
		String focusing = "{'type': 'focusing', 'target': [8, 65.62, 12], 'angle': 5, 'widgets': [";
		// At 8,64,8 with yaw 0 the target is straight ahead at eye height, so after 10 ticks the
		// nested focus and the fade both reach 1.
		assertEquals(1.0f, alpha(run("overworld", focusing + focusing + IMAGE + "]}]}", "8,64,8,0,0,10")[1]), 1.0E-4f);
		assertNull(TutorialClientState.get());
		for (String broken : List.of("{'type': 'text_display',", "{'type': 'sign'}", "{'type': 'block_highlight', 'color': 'orange'}")) {
			assertEquals("", run("overworld", broken, "8,64,8,0,0,10")[1]);
		}
	}

	@Test
	void ticksFadeInThenOutAndResumeOnlyInTheDimension() throws IOException {
		String[] frames = run("overworld", IMAGE, "8,64,8,0,0,5 8,64,8,0,0,5 -8,64,8,0,0,3 8,64,8,0,0,1 -8,64,8,0,0,8");
		assertEquals(0.5f, alpha(frames[1]), 1.0E-4f);
		assertEquals(1.0f, alpha(frames[2]), 1.0E-4f);
		// Ten ticks in, then three out, leave 7: (1 - cos(0.7π)) / 2 ≈ 0.7939; one tick back in
		// gives 8, ≈ 0.9045.
		assertEquals(0.7939f, alpha(frames[3]), 1.0E-4f);
		assertEquals(0.9045f, alpha(frames[4]), 1.0E-4f);
		assertEquals("", frames[5]);
		assertEquals("", run("the_nether", IMAGE, "8,64,8,0,0,10")[1]);
	}

	@Test
	void highlightIsDrawnRelativeToTheCamera() throws IOException {
		String[] box = run("overworld", "{'type': 'block_highlight', 'box': {'min': [1, 64, 1], 'max': [2, 64, 3]}, 'color': '#FF8000'}", "0.5,64,0.5,0,0,10")[1].split(" ");
		// Camera-relative from eyes at 65.62, with the max corner grown by one block: x 2 + 1 -
		// 0.5 = 2.5, y 64 + 1 - 65.62 = -0.62.
		float[] expected = { 0.5f, -1.62f, 0.5f, 2.5f, -0.62f, 3.5f, 1.0f, 128 / 255.0f, 0.0f, 0.5f * (float) (Math.sin(2.5) * 0.1 + 0.9) };
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i], Float.parseFloat(box[i + 1]), 1.0E-4f);
		}
		assertTrue(RenderSystem.texture);
	}

	@Test
	void textIsWrappedCentredAndHiddenBelowAlphaTenth() throws IOException {
		String[] frames = run("overworld", "{'type': 'text_display', 'pos': [0, 66, 0], 'text': 'aaa bbb ccc', 'wrap_length': 42}", "8,64,8,0,0,2 8,64,8,0,0,1");
		// Two ticks ease to about 0.095, below a tenth, so nothing is drawn.
		assertEquals("", frames[1]);
		// Three ticks ease to about 0.206, 0x34 of 255; 'aaa bbb' is 42 pixels wide, so it is
		// centred at -21.
		assertEquals("text \"aaa bbb\" -21.0 -9.0 34ffffff 0d000000\ntext \"ccc\" -9.0 0.0 34ffffff 0d000000\n", frames[2]);
	}

	@Test
	void imageIsAQuadSizedFromItsTexture() throws IOException {
		// A 64 by 32 texture gives a 2 by 1 quad; u runs 0.25 to 1.0, v 0 to 0.5.
		assertEquals("vertex -1.0 -0.5 0.0 0.25 0.0 0.5\nvertex 1.0 -0.5 0.0 1.0 0.0 0.5\nvertex 1.0 0.5 0.0 1.0 0.5 0.5\nvertex -1.0 0.5 0.0 0.25 0.5 0.5\n",
				run("overworld", IMAGE, "8,64,8,0,0,5")[1]);
	}

	@Test
	void focusingShowsInnerWidgetsWhileLookedAtWithinItsAngle() throws IOException {
		String[] frames = run("overworld", "{'type': 'focusing', 'target': [0.5, 65.62, 8.5], 'angle': 15, 'widgets': [" + IMAGE + "]}",
				"0.5,64,0.5,180,0,10 0.5,64,0.5,10,0,5 0.5,64,0.5,20,0,10");
		assertEquals("", frames[1]);
		assertEquals(0.5f, alpha(frames[2]), 1.0E-4f);
		assertEquals("", frames[3]);
	}
}
