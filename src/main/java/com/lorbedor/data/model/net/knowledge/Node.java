package com.lorbedor.data.model.net.knowledge;

/** Named by the worksheet record interfaces; no member is used yet. */
public class Node {
}
