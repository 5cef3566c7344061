package jpdf.wrap.graphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class NoDrawGraphics2DWrapperTest {

    /**
     * Drawing through the wrapper leaves the page blank, while the state it sets, here the
     * translation and the color, reaches the wrapped graphics, also through a derived graphics.
     */
    @Test
    public void drawsNothingButPassesStateOn() {
        BufferedImage image = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
        Graphics2D target = image.createGraphics();
        Graphics2D g = new NoDrawGraphics2DWrapper(target);

        g.translate(5, 5);
        g.setColor(Color.RED);
        g.fillRect(0, 0, 10, 10);
        g.drawString("Page 1", 0, 10);
        Graphics derived = g.create();
        derived.fillRect(0, 0, 10, 10);

        assertEquals(5.0, target.getTransform().getTranslateX(), 0.0);
        assertEquals(Color.RED, target.getColor());
        assertTrue(derived instanceof NoDrawGraphics2DWrapper);
        for (int x = 0; x < 20; x++) {
            for (int y = 0; y < 20; y++) {
                assertEquals(Color.BLACK.getRGB(), image.getRGB(x, y));
            }
        }
    }
}
