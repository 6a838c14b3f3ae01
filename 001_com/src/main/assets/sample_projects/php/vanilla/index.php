<?php
$name = htmlspecialchars($_GET['name'] ?? 'BrimeVo', ENT_QUOTES);
?><!DOCTYPE html>
<html>
<head>
<meta charset="utf-8">
<meta name="viewport" content="width=device-width, initial-scale=1">
<title>Plain PHP</title>
<link rel="stylesheet" href="style.css">
</head>
<body>
<h1>Hello, <?= $name ?>!</h1>
<p>PHP <?= PHP_VERSION ?> · <?= date('Y-m-d H:i') ?></p>
<form><input name="name" placeholder="Your name"><button>Say hello</button></form>
</body>
</html>
