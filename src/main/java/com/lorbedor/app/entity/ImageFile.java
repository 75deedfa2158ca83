package com.lorbedor.app.entity;

/** Named by the worksheet record interfaces; no member is used yet. */
public class ImageFile {
}
