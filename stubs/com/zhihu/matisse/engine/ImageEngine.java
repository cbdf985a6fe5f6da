/*
 * Stand-in for Matisse's ImageEngine (see Matisse.java): the stand-in picker is the system's,
 * which draws its own thumbnails, so it asks nothing of the engine.
 */
package com.zhihu.matisse.engine;

/**
 * Empty here; the real interface declares image-loading methods.
 */
public interface ImageEngine {
}
