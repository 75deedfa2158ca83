package com.lorbedor.data.model.net.workflow;

/** Named by the worksheet record interfaces; no member is used yet. */
public class WorkflowFormProperties {
}
