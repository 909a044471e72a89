/*
 * Starts one instance of the sketch for the whole class and drives it by posting key and mouse
 * events to its queue, then waits for frames so its animation thread has handled and drawn them.
 * Each test then checks pixels read with get() and the playing state, gain or position of its
 * AudioPlayer fields. All tests share the static sketch, so most tests first press a mode key to
 * set the state they rely on.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ddf.minim.AudioPlayer;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.stream.IntStream;
import javax.imageio.ImageIO;
import org.junit.BeforeClass;
import org.junit.Test;
import processing.core.PApplet;
import processing.event.KeyEvent;
import processing.event.MouseEvent;

/**
 * Runs one sketch as the program does and feeds it input through its own event queue, which it
 * handles on its animation thread as it does real input.
 */
public class buildTest {

  /**
   * Each index lines up with the backgrounds, palettes and tracks arrays in the tests below, so
   * reordering one means reordering all.
   */
  static final char[] MODES = {'1', '2', '3', '4', '0'};
  static build sketch;
  /**
   * Captured right after setup, because later tests repaint the screen and change which music
   * plays.
   */
  static int eyeAfterSetup;
  static boolean menuAfterSetup;

  @BeforeClass
  public static void start() throws Exception {
    sketch = new build();
    PApplet.runSketch(new String[] {"build"}, sketch);
    // Three frames give setup and the first draw time to finish before any pixel is sampled.
    frames(3);
    eyeAfterSetup = sketch.get(sketch.width / 2 - 50, sketch.height / 2 - 100);
    menuAfterSetup = sketch.player7.isPlaying();
  }

  static void frames(int n) throws InterruptedException {
    // The target is relative to the current count, e.g. frameCount 40 and n 2 waits for frame 42.
    // After 30 s the loop gives up, so a stalled sketch fails the asserts instead of hanging the
    // run.
    int target = sketch.frameCount + n;
    long end = System.currentTimeMillis() + 30000;
    while (sketch.frameCount < target && System.currentTimeMillis() < end) {
      Thread.sleep(10);
    }
  }

  static void key(char key) throws InterruptedException {
    // Only a PRESS is posted, with key code 0 and the given char.
    sketch.postEvent(new KeyEvent(null, System.currentTimeMillis(), KeyEvent.PRESS, 0, key, 0));
    // Two frames: one to handle the queued event and one to draw its result.
    frames(2);
  }

  static void mouse(int action, int x, int y, int button) throws InterruptedException {
    sketch.postEvent(new MouseEvent(null, System.currentTimeMillis(), action, 0, x, y, button, 1));
    frames(2);
  }

  static boolean contains(int[] palette, int colour) {
    return IntStream.of(palette).anyMatch(c -> c == colour);
  }

  @Test
  public void startShowsTheIntroScreenAndLoopsTheMenuMusic() {
    assertEquals(1280, sketch.width);
    assertEquals(720, sketch.height);
    // 0xFF000000 is opaque black in ARGB.
    assertEquals(0xFF000000, eyeAfterSetup);
    assertTrue(menuAfterSetup);
  }

  @Test
  public void modeKeyPaintsItsBackgroundPlaysTheBloopAndPausesTheMenu() throws Exception {
    int[] backgrounds = {0xFFFFC9ED, 0xFF63AA56, 0xFF000000, 0xFFABEAFC, 0xFF20027C};
    for (int i = 0; i < MODES.length; i++) {
      // DELETE returns to the intro screen, and pausing player5 means isPlaying below proves the
      // mode key started it again.
      key(PApplet.DELETE);
      sketch.player5.pause();
      key(MODES[i]);
      assertEquals("key " + MODES[i], backgrounds[i], sketch.get(5, 5));
      assertTrue(sketch.player5.isPlaying());
      assertFalse(sketch.player7.isPlaying());
    }
  }

  @Test
  public void dragDrawsWormsWithAFaceAndNothingAfterANonModeKey() throws Exception {
    int[][] palettes = {sketch.palette, sketch.palette_alt, sketch.palette_tech,
        sketch.palette_water, sketch.palette_metal};
    for (int i = 0; i < MODES.length; i++) {
      key(MODES[i]);
      // The move comes first so the sketch already has the mouse position when the press arrives.
      mouse(MouseEvent.MOVE, 630, 300, 0);
      mouse(MouseEvent.PRESS, 630, 300, PApplet.LEFT);
      mouse(MouseEvent.DRAG, 640, 300, PApplet.LEFT);
      mouse(MouseEvent.RELEASE, 640, 300, PApplet.LEFT);
      // the tail segment, left of the head, and the head's eye
      assertTrue("key " + MODES[i], contains(palettes[i], sketch.get(610, 300)));
      assertEquals(0xFF000000, sketch.get(633, 295));
      // a smile's corners sit high at mouseY+3; a frown's sit low at mouseY+17
      int high = sketch.get(652, 305);
      int low = sketch.get(652, 315);
      // Mode '0' expects the opposite face: black at the low corner, worm colour at the high one.
      if (MODES[i] == '0') {
        assertEquals(0xFF000000, low);
        assertTrue(contains(palettes[i], high));
      } else {
        assertEquals("key " + MODES[i], 0xFF000000, high);
        assertTrue(contains(palettes[i], low));
      }
    }
    // Mode '3' paints a black background, so black on both sides of the drag after 'x' shows no
    // worm was drawn.
    key('3');
    key('x');
    mouse(MouseEvent.MOVE, 600, 500, 0);
    mouse(MouseEvent.PRESS, 600, 500, PApplet.LEFT);
    mouse(MouseEvent.DRAG, 640, 500, PApplet.LEFT);
    mouse(MouseEvent.RELEASE, 640, 500, PApplet.LEFT);
    assertEquals(0xFF000000, sketch.get(590, 500));
    assertEquals(0xFF000000, sketch.get(640, 500));
  }

  @Test
  public void holdingTheMousePlaysOnlyTheModesTrackAndReleasingPausesIt() throws Exception {
    AudioPlayer[] tracks = {sketch.player, sketch.player2, sketch.player3, sketch.player6,
        sketch.player4};
    for (int i = 0; i < MODES.length; i++) {
      key(MODES[i]);
      mouse(MouseEvent.PRESS, 100, 100, PApplet.LEFT);
      // the fade in starts at -20 dB
      assertTrue(tracks[i].getGain() < -10);
      for (int j = 0; j < tracks.length; j++) {
        // A track should play exactly when its index matches the mode's index.
        assertEquals("key " + MODES[i] + ", track " + j, i == j, tracks[j].isPlaying());
      }
      mouse(MouseEvent.RELEASE, 100, 100, PApplet.LEFT);
      assertFalse(tracks[i].isPlaying());
    }
    // key 0 held, then key 4 and a second button: only the sea worm's track plays
    key('0');
    mouse(MouseEvent.PRESS, 100, 100, PApplet.LEFT);
    // Pressing '4' and a second button while the first is held must not switch to the '4' track.
    key('4');
    mouse(MouseEvent.PRESS, 100, 100, PApplet.RIGHT);
    assertTrue(sketch.player6.isPlaying());
    assertFalse(sketch.player4.isPlaying());
    mouse(MouseEvent.RELEASE, 100, 100, PApplet.RIGHT);
  }

  @Test
  public void deleteAndBackspaceBringBackTheIntroScreenAndItsMusic() throws Exception {
    for (char reset : new char[] {PApplet.DELETE, PApplet.BACKSPACE}) {
      key('3');
      sketch.player5.pause();
      // Cueing to 3000 ms means a position under 1000 ms after the reset shows the intro music was
      // rewound.
      sketch.player7.cue(3000);
      key(reset);
      assertTrue(sketch.player7.position() < 1000);
      assertEquals(0xFF000000, sketch.get(sketch.width / 2 - 50, sketch.height / 2 - 100));
      assertTrue(sketch.get(5, 5) != 0xFF000000);
      assertTrue(sketch.player5.isPlaying());
      assertTrue(sketch.player7.isPlaying());
    }
  }

  @Test
  public void sSavesTheWindowToScreenshotPng() throws Exception {
    File shot = new File(sketch.sketchPath("screenshot.png"));
    for (char save : new char[] {'s', 'S'}) {
      // Deleting first makes sure the file read back comes from this key press.
      shot.delete();
      key(save);
      BufferedImage image = ImageIO.read(shot);
      shot.delete();
      assertEquals(1280, image.getWidth());
      assertEquals(720, image.getHeight());
    }
  }
}
