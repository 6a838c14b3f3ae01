module example.com/gin-sample

go 1.21

require github.com/gin-gonic/gin v1.10.0
