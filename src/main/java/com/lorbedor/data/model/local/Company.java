package com.lorbedor.data.model.local;

/** Named by the worksheet record interfaces; no member is used yet. */
public class Company {
}
