<?php echo 'Shell served ' . (6 * 7);
