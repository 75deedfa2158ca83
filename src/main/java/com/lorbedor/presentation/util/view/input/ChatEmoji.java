package com.lorbedor.presentation.util.view.input;

/** An emoji or motion picked in the input panel. */
public class ChatEmoji {
}
