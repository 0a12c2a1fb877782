package com.mivorio.dev83089.app89345;

 /*default*/ enum PageDirection { TO_PREVIOUS, TO_NEXT }
