import ddf.minim.AudioPlayer;
import ddf.minim.Minim;

import processing.core.PApplet;
import processing.core.PFont;

 public class build extends PApplet {
 

Minim minim;
AudioPlayer player;
AudioPlayer player2;
AudioPlayer player3;
AudioPlayer player4;
AudioPlayer player5;
AudioPlayer player6;
AudioPlayer player7;
PFont font;
int[] palette_water = {
      0xFF249AC6,0xFF0BD8C9,0xFF7E9BFF,0xFF33F0AC,0xFF83B9B5     };





int[] palette_metal = {
     0xFFFF0808,0xFF959595,0xFFC12B2B,0xFF626262,0xFFFF7E7E   }; 

int[] palette_tech = {
    0xFFB21100,0xFFD4FF19,0xFFFF1900,0xFF1465CC,0xFF0953B2   };

int[] palette_alt = {
                              0xFF7F705F,0xFFFFBD71,0xFFA68E5E,0xFF7F6547,0xFFCCB497 };


int[] palette = {
   0xFF487F3F,0xFFD2FFCB,0xFF91FF7E,0xFF297F1B,0xFF74CC65  };


public void setup()
{

  //full screen
  size(displayWidth,displayHeight);
  size(1280, 720 ); 
  background( 0xFFFFC9ED);//pink background intro 
  //load songs
  minim=new Minim(this);
  player=minim.loadFile("happy.mp3");
  player2=minim.loadFile("worm.wav");
  player3=minim.loadFile("techno.aif");
  player4=minim.loadFile("metal.wav");
  player5=minim.loadFile("bloop.wav");
  player6=minim.loadFile("water.mp3");
  player7=minim.loadFile("menu.wav");
  font=loadFont("gujarati.vlw");
  textFont(font,32);
  
  
  
  //screen1 
  rectMode(CENTER);
  background(random(128,255),128,128);
  textAlign (CENTER,BOTTOM);
  player7.cue(0);
  player7.play();
  player7.loop();
  background(random(128,255),random(128,255),random(128,255));//background screen2, picks randomness of background
  textAlign (CENTER,BOTTOM);
fill(50);
textSize(21);
text("By Sam Porter",width/2,height/2,500,200);//renders the author credit in the middle of screen
text("Press 1 For Caterpillar, 2 for Earth Worm, 3 for Space Worm, 4 for Sea Worm then click, hold, and drag your mouse! Press delete to reset",width/2,height/2 +200,500,200);// renders instructions below the author credit
{
fill (0xFF000000);
ellipse(width/2-50,height/2-100,50,50);
ellipse(width/2+50,height/2-100,50,50);
arc(width/2,height/2-50,120,120,0,PI);
}// renders a black smiley face on screen
 

}
/**
 * draw() never clears the screen, so dragged shapes pile up until a key press repaints the
 * background.
 */
public void draw()
{
  
  noStroke();
  smooth();

}

 

//---------------------------------Mouse & keyboard Controls--------------------------------------------//

public void mouseDragged()//picks a random color from the selected palette then draws two ellipses and then draws smaller ellipses to render black eyes and the arc for the smile. Bottom of this section has logic for if palette 0 is selected then smile is down which renders unhappy face instead
{
 // random(0,5) returns a float in [0,5), so the int cast gives an index of 0 to 4. Every palette
 // must therefore keep exactly five entries.
 float random= random (0,5);
 // key holds the last key typed, so a mode stays active between drags. Any other last key, such as
 // 's', makes dragging draw nothing.
 if(key=='1')//caterpillar
   {
    fill(palette[(int)random]);
    // The head shrinks with drag speed. Moving 20 px horizontally in one frame gives a width of
    // 50-20 = 30.
    ellipse(mouseX, mouseY, 50-abs(mouseX-pmouseX), 50-abs(mouseY-pmouseY));
    ellipse(pmouseX, pmouseY, 50, 50);
     fill(0xFF000000);
    ellipse (mouseX-7,mouseY-5,5,5);
    ellipse (mouseX+7,mouseY-5,5,5);
    arc(mouseX,mouseY+3,30,30,0,PI); 
   }
if (key=='2')//earth
   {
    fill(palette_alt[(int)random]);
    ellipse(mouseX, mouseY, 50-abs(mouseX-pmouseX), 50-abs(mouseY-pmouseY));
    ellipse(pmouseX, pmouseY, 50, 50);
        fill(0xFF000000);
    ellipse (mouseX-7,mouseY-5,5,5);
    ellipse (mouseX+7,mouseY-5,5,5);
    arc(mouseX,mouseY+3,30,30,0,PI); 
   }
if (key=='3')//space
   {
    fill(palette_tech[(int)random]);
    ellipse(mouseX, mouseY, 50-abs(mouseX-pmouseX), 50-abs(mouseY-pmouseY));
    ellipse(pmouseX, pmouseY, 50, 50);
       fill(0xFF000000);
    ellipse (mouseX-7,mouseY-5,5,5);
    ellipse (mouseX+7,mouseY-5,5,5);
    arc(mouseX,mouseY+3,30,30,0,PI); 
   }
   if (key=='4')//sea
   {
    fill(palette_water[(int)random]);
    ellipse(mouseX, mouseY, 50-abs(mouseX-pmouseX), 50-abs(mouseY-pmouseY));
    ellipse(pmouseX, pmouseY, 50, 50);
     fill(0xFF000000);
    ellipse (mouseX-7,mouseY-5,5,5);
    ellipse (mouseX+7,mouseY-5,5,5);
    arc(mouseX,mouseY+3,30,30,0,PI); 
   }
   if (key=='0')//hell
   {
   fill(palette_metal[(int)random]);
   ellipse(mouseX, mouseY, 50-abs(mouseX-pmouseX), 50-abs(mouseY-pmouseY));
    ellipse(pmouseX, pmouseY, 50, 50);
    fill(0xFF000000);
    ellipse (mouseX-7,mouseY-5,5,5);
    ellipse (mouseX+7,mouseY-5,5,5);
    // An arc from PI to 2*PI is the upper half of the circle, so this draws a frown. It is moved
    // down to mouseY+17 so it sits below the eyes.
    arc(mouseX,mouseY+17,30,30,PI,TWO_PI);
   }
     }
//---------------------------------------------------- Mouse Dragged------------------------------------//

public void mousePressed()
{
  //if the key is equal to 1 then the caterpillar sound will play
 if (key=='1')// boolean audio play if 1 is pressed then caterpillar sound is played and all of the other sounds are paused
 {
   // Only one theme track should play at once, so the others are paused before this one restarts
   // from the beginning.
   player2.pause();
   player3.pause();
   player4.pause();
   player6.pause();
   player.shiftGain(-20,5,1000);// fades the gain from -20 dB up to 5 dB over one second
  player.cue(0);//ff to 0 min;  rewinds song
  player.play();//plays song
  player.loop();//loops song
 }
  if (key=='2')//if the key is equal to 2 then the earth sound will play
 {
   player.pause();
   player3.pause();
   player4.pause();
   player6.pause();
   player2.shiftGain(-20,5,1000);
  player2.cue(0);
  player2.play();
  player2.loop();
 }
if (key=='3')//if the key is equal to 3 then the space sound will play
 {
  player.pause();
   player2.pause();
   player4.pause();
   player6.pause();
   player3.shiftGain(-20,5,1000);
  player3.cue(0);
  player3.play();
  player3.loop();
 }
 if (key=='4')// if the key is equal to 4 then the sea sound will play
 {
  player.pause();
   player2.pause();
   player3.pause();
   player4.pause();
  player6.shiftGain(-20,5,1000);
  player6.cue(0);
  player6.play();
  player6.loop();
 }
 if (key=='0')// if the key is equal to 0 then the hell wind sound will play
 {
  player.pause();
   player2.pause();
   player3.pause();
   player6.pause();
  player4.shiftGain(-20,5,1000);
  player4.cue(0);
  player4.play();
  player4.loop();
 }
}
 //------------------------------------mouse pressed----------------------------------------////

public void mouseReleased()//pauses the player song
{
  player.pause();
  player2.pause();
  player3.pause();
  player4.pause();
  player6.pause();
  
}

//-----------------------------------------mouse released--------------------------------------//
 public void keyPressed()//determine if the key is being pressed
 {

  if (key=='1'|| key=='2'|| key=='3'|| key=='4'|| key=='0'|| key==DELETE|| key==BACKSPACE)//if a mode key or delete is pressed the bloop sound is rewound to zero and played
  {
  player5.cue(0);
  player5.play();
  }
 
 if (key=='1')//if 1 is pressed the caterpillar background is set and the menu music is paused
{
  background(0xFFFFC9ED);
  player7.pause();

}
  if (key=='2')//if 2 is pressed the earth worm background is set and the menu music is paused
  {
  background(0xFF63AA56);
  player7.pause();

}
if (key=='3')//if 3 is pressed the space worm background is set and the menu music is paused
  {
  background(0xFF000000);
  player7.pause();

}
if (key=='4')//if 4 is pressed the sea worm background is set and the menu music is paused
  {
  background(0xFFABEAFC);
  player7.pause();

}
if (key=='0')//if 0 is pressed the hell background is set and the menu music is paused
  {
  background(0xFF20027C);
   player7.pause();

}
  // This redraws the intro screen from setup, but places the delete hint on its own line.
  if (key==DELETE||key==BACKSPACE)//if delete is pressed the menu music is rewound to 0 min and played, the background is set to random, the author credit and instructions render in dark gray and a new smiley face appears
  {
  player7.cue(0);
  player7.play();
  player7.loop();
  background(random(128,255),random(128,255),random(128,255));
  textAlign (CENTER,BOTTOM);
fill(50);
text("By Sam Porter",width/2,height/2,500,200);
textSize(21);
text("Press 1 For Caterpillar, 2 for Earth Worm, 3 for Space Worm, 4 for Sea Worm then click, hold, and drag your mouse!",width/2,height/2 +200,500,200);
text("Press delete to reset",width/2,height-80,500,100);
{
fill (0xFF000000);
ellipse(width/2-50,height/2-100,50,50);
ellipse(width/2+50,height/2-100,50,50);
arc(width/2,height/2-50,120,120,0,PI);
}
}  
if (key=='s' ||key=='S')//if the s or S key is pressed then save frame as a png with screenshot name
{
// The file name is fixed, so each save overwrites the previous screenshot.
saveFrame("screenshot.png");
}
  }
 
public static void main(String[] args)//launches the sketch, passing on any command line arguments
{
  // PApplet.main finds the sketch by class name, so this string must match the class name "build".
  String[] sketchArgs = {"build"};
  if (args != null)
  {
    PApplet.main(concat(sketchArgs, args));
  }
  else
  {
    PApplet.main(sketchArgs);
  }
}


}
