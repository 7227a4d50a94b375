/*
 * Holds the spotlight settings that go out as control parameters: the shape, the backlight flag
 * and an optional position-and-size block. With fastjson, positionSize is written under the key
 * "pos_size". Position and Size each hold two floats measured as fractions of the picture, and
 * PositionSize pairs them. Every object is filled only through its constructor and then only read,
 * since there are no setters.
 */
package com.zalmevik.syxs.hiedu.socket.message.param;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * <pre>
 *     desc   : 聚光灯的控制参数：形状、背光、位置和大小（占画面的比例）
 * </pre>
 */
public class SpotlightParam {

    //形状 0 圆形, 1 方形
    private int shape;
    //背光 0 开, 1 关
    private int light;
    //位置和大小，不需要时为空
    @JSONField(name = "pos_size")
    private PositionSize positionSize;

    /**
     * positionSize may be null when no area is needed. Shape and light are stored as given, with
     * no check of their range.
     */
    public SpotlightParam(int shape, int light, PositionSize positionSize) {
        this.shape = shape;
        this.light = light;
        this.positionSize = positionSize;
    }

    public int getShape() {
        return shape;
    }

    public int getLight() {
        return light;
    }

    public PositionSize getPositionSize() {
        return positionSize;
    }

    /**
     * Centre of the area, as fractions of the picture's width and height.
     */
    public static class Position {
        /**
         * x and y mark the centre of the area, so 0.5, 0.5 places it in the middle of the picture.
         */
        private float x;
        private float y;

        public Position(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }
    }

    /**
     * Size of the area, as fractions of the picture's width and height.
     */
    public static class Size {
        private float width;
        private float height;

        /**
         * For example, 0.25, 0.5 covers a quarter of the picture's width and half its height.
         */
        public Size(float width, float height) {
            this.width = width;
            this.height = height;
        }

        public float getWidth() {
            return width;
        }

        public float getHeight() {
            return height;
        }
    }

    /**
     * Nests a position and a size as one object, which is the value written under "pos_size".
     */
    public static class PositionSize {
        private Position position;
        private Size size;

        public PositionSize(Position position, Size size) {
            this.position = position;
            this.size = size;
        }

        public Position getPosition() {
            return position;
        }

        public Size getSize() {
            return size;
        }
    }
}
