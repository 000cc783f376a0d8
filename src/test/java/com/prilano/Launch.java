/*
 * Draws the home screen, and the activity it starts at launch, to PNG files under target/screens
 * named after each activity's simple class name, then prints each path. Native graphics mode makes
 * Robolectric render real pixels into the bitmaps.
 */
package com.prilano;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The README's start command, Robolectric being the host: each screen is drawn to target/screens/. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch extends TestBase {
    @Test
    public void start() throws Exception {
        for (Activity activity : new Activity[]{home, start(shadowOf(home).getNextStartedActivity())}) {
            View view = activity.getWindow().getDecorView();
            // The bitmap matches the decor view's current size, so the window must already be laid
            // out with a nonzero size.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            File file = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
            // mkdirs creates target/screens on the first run and has no effect when it already
            // exists.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println(file.getAbsolutePath());
        }
    }
}
