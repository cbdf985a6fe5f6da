package com.obnolia.ja28plp.utils;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * The image engine handed to the picker. The picker here is the system's, which draws its own
 * thumbnails, so it asks nothing of the engine.
 */
public class Glide4Engine implements ImageEngine {
}
