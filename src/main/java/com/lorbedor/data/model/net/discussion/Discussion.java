package com.lorbedor.data.model.net.discussion;

/** Named by the worksheet record interfaces; no member is used yet. */
public class Discussion {
}
