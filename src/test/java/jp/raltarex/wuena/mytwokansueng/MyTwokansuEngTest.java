/*
 * Checks the graph shown after submitting a=2, b=3, c=-4 by reading pixels and the red vertex
 * after taps. Motion advances once per draw, so each check depends on how many frames were drawn
 * before it.
 */
package jp.raltarex.wuena.mytwokansueng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyTwokansuEngTest {

    MainActivity activity;
    MyTwokansuEng graph;

    @Before
    public void submitTwoThreeMinusFour() {
        activity = Robolectric.setupActivity(MainActivity.class);
        Start.type(activity, "2", "3", "-4");
        graph = (MyTwokansuEng) Start.click(activity);
    }

    @Test
    public void drawsRedParabolaAtOriginAndBlueAtBC() {
        Bitmap screen = Start.frames(graph, 1);
        // The board's origin; one unit is 20 pixels
        int originX = graph.getWidth() / 2;
        int originY = graph.getHeight() / 2 - 210;

        assertTrue(drawnNear(screen, originX, originY, Color.RED));
        // With b=3 the blue vertex sits 60 pixels right. With c=-4 it sits 80 pixels lower, since
        // screen y grows downward.
        assertTrue(drawnNear(screen, originX + 3 * 20, originY + 4 * 20, Color.BLUE));
    }

    @Test
    public void touchesMoveStopAndReturnTheRedParabola() {
        Start.touch(activity);
        Start.frames(graph, 10);
        // Ten frames at 0.1 a step move the vertex one unit along x while y stays 0.
        assertVertex(1, 0);

        Start.touch(activity);
        Start.frames(graph, 50);
        // The second tap stops it, and fifty more frames leave it in place.
        assertVertex(1, 0);

        Start.touch(activity);
        Start.frames(graph, 1);
        // The third tap resets it to the origin, and the fourth sends it all the way to (b, c).
        assertVertex(0, 0);

        Start.touch(activity);
        Start.frames(graph, Start.FRAMES);
        assertVertex(3, -4);
    }

    private void assertVertex(double x, double y) {
        // The fields a and b hold the vertex x and y. The 1e-9 tolerance absorbs rounding from
        // summed 0.1 steps.
        assertEquals(x, graph.a, 1e-9);
        assertEquals(y, graph.b, 1e-9);
    }

    // Whether a pixel within two of (x, y) is nearer the colour than white, black or another primary
    private static boolean drawnNear(Bitmap screen, int x, int y, int colour) {
        for (int i = x - 2; i <= x + 2; i++) {
            for (int j = y - 2; j <= y + 2; j++) {
                int pixel = screen.getPixel(i, j);
                // For red, white fails on green (255 off) and black fails on red (255 off).
                if (Math.abs(Color.red(pixel) - Color.red(colour)) < 160
                        && Math.abs(Color.green(pixel) - Color.green(colour)) < 160
                        && Math.abs(Color.blue(pixel) - Color.blue(colour)) < 160) {
                    return true;
                }
            }
        }
        return false;
    }
}
