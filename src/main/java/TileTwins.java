/*
 * A 4x4 memory-matching game in which keys move a wrapping cursor or flip the tile under it,
 * trying to find pairs. Board holds all state: map of pair values (0 once matched), the cursor
 * pos, the revealed first/second indices, the found count and the result text. Each key press
 * updates that state and then calls repaint, and paint redraws everything from it. After eight
 * matches, result is set and only select does anything, which restarts the game.
 */
import com.nttdocomo.ui.Canvas;
import com.nttdocomo.ui.Display;
import com.nttdocomo.ui.Graphics;
import com.nttdocomo.ui.IApplication;

//tile twins
public class TileTwins extends IApplication {

  public void start() {
    Display.setCurrent(new Board());
  }

  static class Board extends Canvas {
    static final int night = 0xFF0D152A;
    static final int tile = 0xFF253953;

    static final int mint = 0xFF4FE2C2;
    static final int gold = 0xFFFFC356;
    static final int rose = 0xFFFF527B;
    static final int blue = 0xFF6194FF;

    static final int white = 0xFFF3FAFB;

    int left, top, unit;

    int score;

    String result;
    String help = "Find eight pairs";

    int[] map;

    int[] colors = {rose, gold, mint, blue};

    // indices of the revealed tiles, -1 when none

    int first, second;

    void label(Graphics g, String s, int x, int y) {
      g.drawString(s, x, y);
    }

    @Override
    public void processEvent(int type, int key) {
      if (type != Display.KEY_PRESSED_EVENT) return;

      if (key == Display.KEY_LEFT || key == Display.KEY_4) input(-1, 0);

      if (key == Display.KEY_UP || key == Display.KEY_2) input(0, -1);

      if (key == Display.KEY_RIGHT || key == Display.KEY_6) input(1, 0);

      if (key == Display.KEY_DOWN || key == Display.KEY_8) input(0, 1);

      if (key == Display.KEY_SELECT || key == Display.KEY_5) input(0, 0);
    }

    Board() {
      reset();
    }

    /**
     * After a win, arrow keys are ignored and select (0,0) clears the result and score and deals
     * again.
     */
    void input(int dx, int dy) {
      if (result == null) {
        play(dx, dy);
      } else if (dx == 0 && dy == 0) {
        result = null;
        score = 0;
        reset();
      }

      repaint();
    }

    int pos, found;

    void reset() {
      // Each value 1..8 appears twice, in the same order on every reset.
      map = new int[] {1, 3, 5, 6, 4, 7, 3, 8, 6, 2, 8, 1, 5, 4, 2, 7};

      pos = found = 0;

      first = second = -1;
    }

    int wrap(int value, int range) {
      // Adding range first keeps the result non-negative: wrap(-1, 4) = 3, so moving left from
      // column 0 lands on column 3.
      return (value + range) % range;
    }

    void play(int dx, int dy) {
      // A mismatched pair stays shown until the next key, which hides it before acting.
      if (second >= 0) first = second = -1;

      int x = pos % 4;
      int y = pos / 4;

      x = wrap(x + dx, 4);
      y = wrap(y + dy, 4);

      pos = x + y * 4;

      // Arrow keys only move the cursor. Select is ignored on a matched tile or on the tile
      // already flipped.
      if (dx != 0 || dy != 0 || map[pos] == 0 || pos == first) return;

      if (first < 0) {
        first = pos;
      } else {
        // Score counts every second flip, matched or not.
        score++;
        if (map[pos] == map[first]) {
          map[pos] = map[first] = 0;
          first = -1;

          found++;
          if (found == 8) result = "Clear! OK: retry";
        } else
          second = pos;
      }
    }

    void box(Graphics g, int x, int y, int width, int height, int color) {
      g.setColor(color);
      // Sizes round up so boxes leave no gaps: with unit 150, width 24 gives (3600+99)/100 = 36
      // pixels.
      g.fillRect(left + x * unit / 100, top + y * unit / 100,
          (width * unit + 99) / 100, (height * unit + 99) / 100);
    }

    @Override
    public void paint(Graphics g) {
      int width = getWidth();
      int height = getHeight();

      // unit is the board side in pixels, and box coordinates are hundredths of it. The 48 leaves
      // room for the title above and the message below.
      unit = Math.min(width - 6, height - 48);
      left = (width - unit) / 2;
      top = (height - unit) / 2;

      g.setColor(night);
      g.fillRect(0, 0, width, height);

      g.setColor(white);
      label(g, "TileTwins", left, top - 6);

      g.setColor(gold);
      label(g, Integer.toString(score), left + unit - 26, top - 6);

      draw(g);

      g.setColor(result == null ? mint : gold);
      label(g, result == null ? help : result, left, top + unit + 19);
    }

    void draw(Graphics g) {
      for (int i = 0; i < 16; i++) {
        int x = i % 4 * 25;
        int y = i / 4 * 25;

        // The cursor is a gold square showing around the tile's 2-hundredth inset.
        if (i == pos) box(g, x, y, 24, 24, gold);

        box(g, x + 2, y + 2, 20, 20, map[i] == 0 ? night : tile);

        if (map[i] == 0) continue;

        if (i == first || i == second) {
          // Values 5..8 reuse the colors of 1..4 plus a dark centre, so 1 and 5 are both rose but
          // 5 shows a hole.
          box(g, x + 5, y + 5, 14, 14, colors[(map[i] - 1) % 4]);
          if (map[i] > 4) box(g, x + 9, y + 9, 6, 6, night);
        } else {
          box(g, x + 6, y + 10, 12, 4, blue);
          box(g, x + 10, y + 6, 4, 12, mint);
        }
      }
    }
  }
}
