package com.jalvevio.dancikuai.blockword.ui.fragment

/**
 * Argument keys; writer and reader must use identical strings.
 */
private const val EXTRA_VOCABULARY = "extra_vocabulary"
private const val EXTRA_WORD_DICT = "extra_word_dict"
private const val EXTRA_WORD = "extra_word"
private const val EXTRA_MODE = "extra_mode"
private const val EXTRA_IS_BACKGROUND_IMAGE_PATH = "extra_is_background_image_path"
