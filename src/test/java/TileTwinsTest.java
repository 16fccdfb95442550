/*
 * Drives a TileTwins.Board only through its processEvent key handler and checks its public fields:
 * cursor pos, the first and second flipped tiles, score, tile values in map, the result text and
 * painted pixels. Each test starts from a new board, since JUnit builds a fresh instance for every
 * test.
 */
import static com.nttdocomo.ui.Display.*;
import static org.junit.Assert.*;

import com.nttdocomo.ui.Graphics;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class TileTwinsTest {
  TileTwins.Board b = new TileTwins.Board();

  void key(int... keys) {
    for (int k : keys) b.processEvent(KEY_PRESSED_EVENT, k);
  }

  // moves the cursor to tile i with the arrows, then selects it
  void flip(int i) {
    while (b.pos % 4 != i % 4) key(KEY_RIGHT);
    while (b.pos != i) key(KEY_DOWN);
    key(KEY_SELECT);
  }

  @Test
  public void movingWrapsAtEveryEdge() {
    int[] keys = {KEY_LEFT, KEY_UP, KEY_6, KEY_8, KEY_4, KEY_2, KEY_RIGHT, KEY_DOWN};
    // Number keys 6, 8, 4 and 2 move like right, down, left and up: from 15, KEY_6 wraps to 12.
    int[] pos = {3, 15, 12, 0, 3, 15, 12, 0};
    for (int i = 0; i < 8; i++) {
      key(keys[i]);
      assertEquals(pos[i], b.pos);
    }
    assertEquals(-1, b.first);
  }

  @Test
  public void flippingTwiceOnOneTileChangesNothing() {
    key(KEY_5);
    assertEquals(0, b.first);
    key(KEY_SELECT);
    assertEquals(0, b.first);
    assertEquals(-1, b.second);
    assertEquals(0, b.score);
  }

  @Test
  public void matchClearsBothAndScores() {
    flip(0);
    flip(11);
    // A total of zero shows that both matched tiles were cleared in map.
    assertEquals(0, b.map[0] + b.map[11]);
    assertEquals(-1, b.first);
    assertEquals(1, b.score);
    key(KEY_SELECT);
    assertEquals(-1, b.first);
    assertEquals(1, b.score);
  }

  @Test
  public void mismatchStaysShownUntilNextKey() {
    flip(0);
    flip(1);
    assertEquals(1, b.score);
    assertEquals(0, b.first);
    assertEquals(1, b.second);
    assertEquals(3, b.map[1]);
    // The pair is hidden, and the tile under the cursor, 1, becomes the new first.
    key(KEY_SELECT);
    assertEquals(1, b.first);
    assertEquals(-1, b.second);
  }

  @Test
  public void winningThenRetry() {
    for (int i = 0; i < 16; i++)
      for (int j = i + 1; j < 16; j++)
        if (b.map[i] != 0 && b.map[i] == b.map[j]) {
          flip(i);
          flip(j);
        }
    assertEquals("Clear! OK: retry", b.result);
    assertEquals(8, b.score);
    int pos = b.pos;
    key(KEY_LEFT);
    assertEquals(pos, b.pos);
    key(KEY_SELECT);
    assertNull(b.result);
    assertEquals(0, b.score);
    assertEquals(0, b.pos);
    assertEquals(1, b.map[0]);
  }

  @Test
  public void otherEventsAreIgnored() {
    b.processEvent(KEY_PRESSED_EVENT + 1, KEY_SELECT);
    assertEquals(-1, b.first);
  }

  @Test
  public void paintShowsFlippedMatchedAndHiddenTiles() {
    flip(3);
    flip(8);
    flip(0);
    flip(2);
    BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
    b.paint(new Graphics(img.getGraphics()));
    // Each case is {tile, offset in hundredths of a cell, expected colour}.
    int[][] cases = {
      {0, 12, TileTwins.Board.rose}, {2, 7, TileTwins.Board.rose}, {2, 12, TileTwins.Board.night},
      {3, 12, TileTwins.Board.night}, {5, 12, TileTwins.Board.mint}
    };
    for (int[] c : cases) {
      // For tile 2 at offset 7, x is left + (50 + 7) * unit / 100.
      int x = b.left + (c[0] % 4 * 25 + c[1]) * b.unit / 100;
      int y = b.top + (c[0] / 4 * 25 + c[1]) * b.unit / 100;
      assertEquals(c[2], img.getRGB(x, y));
    }
  }
}
