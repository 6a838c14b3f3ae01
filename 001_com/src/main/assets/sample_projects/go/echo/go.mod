module example.com/echo-sample

go 1.21

require github.com/labstack/echo/v4 v4.12.0
