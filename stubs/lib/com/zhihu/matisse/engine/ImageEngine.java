// Stand-in for Matisse's com.zhihu.matisse.engine.ImageEngine: the thumbnail loader of the picker
// grid. The stand-in picker is the system's, which draws its own thumbnails, so the engine is only
// carried as a setting.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
