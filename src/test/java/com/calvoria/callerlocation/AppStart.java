/*
 * Builds AppMain fully and walks its view tree to print the text of every visible button. It then
 * draws the decor view into a bitmap and saves that as a PNG. setup must lay the view out first,
 * because the bitmap takes its size from it.
 */
package com.calvoria.callerlocation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not a test (the suite leaves it out): launches AppMain in Robolectric as Android does,
 * prints the words on its buttons and draws the screen to target/appmain.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		AppMain main = Robolectric.buildActivity(AppMain.class).setup().get();
		View screen = main.getWindow().getDecorView();
		printButtons(screen);
		// The native graphics mode makes the canvas draw real pixels, and a zero width or height
		// would make createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		File png = new File("target/appmain.png");
		try (OutputStream out = new FileOutputStream(png)) {
			// PNG is lossless, so the quality of 100 is ignored, and the target folder must
			// already exist.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen drawn to " + png.getAbsolutePath());
	}

	private static void printButtons(View view) {
		// isShown skips buttons that are gone or sit under a hidden parent.
		if (view instanceof Button && view.isShown()) {
			System.out.println("Button: " + ((Button) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printButtons(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
